/*
 * Contract for listing a customer's projects page by page. The view gets a parsed bean or one of
 * two no-result callbacks.
 */
package com.hzy.projectmanager.function.customer.contract;

import com.hzy.projectmanager.function.customer.bean.ProjectTocIdLIstBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectTocIdLIstContract {
    interface View extends BaseMvpView {
        void onSuccess(ProjectTocIdLIstBean result);

        /**
         * Overloaded: one form carries a message string, the other carries nothing.
         */
        void onNoListSuccessful(String result);

        void onNoListSuccessful();
    }

    interface Presenter {
        /**
         * Page number and page size are passed as strings, not numbers.
         */
        void getProjectLIst(String customerId, String pageNum, String pageSize);
    }

    interface Model {
        Call<ResponseBody> getProjectLIst(Map<String, Object> map);
    }
}
