/*
 * Declares the roles for the notice list screen: the model turns a parameter map into a network
 * call, the presenter loads one filtered page and supplies organization tree nodes, and the view
 * receives both the page result and the organization contacts.
 */
package com.hzy.projectmanager.function.homepage.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.homepage.bean.BaseNoticeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NoticeListContract {

    interface Model {
        Call<ResponseBody> getNotice(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(BaseNoticeBean bean);

        void onOrganizationResult(List<ContactBean> list);
    }

    interface Presenter {
        void getNotice(int page, String keyword, String tag, String level, String start, String end);

        void getOrganizationData();

        List<Node> getOrganization();
    }

}
