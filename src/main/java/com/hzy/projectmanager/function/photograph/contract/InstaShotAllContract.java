/*
 * Declares the MVP roles for a paged list filtered by project, time and uploading user, plus a
 * user lookup. getUsers returns its ContactBean entries directly, while the page list arrives
 * later through View.onSuccess.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InstaShotAllContract {
    interface View extends BaseMvpView {
        void onSuccess(List<InstaShotAllBean> news);
    }

    interface Presenter {
        void cleanLastDate();

        void getListData(String projectId, int pageNumber, String time, String upUser);

        void getUserInfo();

        List<ContactBean> getUsers();
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> paramsMap);
    }
}
