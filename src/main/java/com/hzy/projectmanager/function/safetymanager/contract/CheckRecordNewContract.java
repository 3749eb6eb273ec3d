/*
 * Describes a paged list screen of CheckRecordNewBean records. The view supplies the request
 * parameters and receives contacts, record pages and a last-page flag, while the presenter drives
 * refresh and load-more.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;

import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * @Description:    PM模块--S-检查记录
 */

public interface CheckRecordNewContract {

    interface View extends BaseMvpView {

        void onOrganizationResult(List<ContactBean> contactBeans);

        void onSuccess(List<CheckRecordNewBean> records);

        Map<String, Object> getRequestParams();

        void isLastPage(boolean hasLastPage);
    }

    interface Presenter {
        boolean isRefreshData();

        void refreshData();

        void loadMore();
    }

    interface Model {
        /**
         * Both model methods only build a Call; the caller still has to enqueue or execute it.
         */
        Call<ResponseBody> getData(Map<String, Object> params);

        Call<ResponseBody> getCheckType(Map<String, Object> params);
    }
}
