/*
 * Defines the roles for a keyword search. getOfficesynergy takes a keyword, the Model call takes a
 * parameter map, and the View receives a List of RelationTaskBean or a failure message.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.RelationTaskBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RelationTaskContract {
    interface View extends BaseMvpView {
        void onSuccess(List<RelationTaskBean> bean);

        void onFailed(String responseMsg);
    }

    interface Model {
        Call<ResponseBody> getOfficesynergy(Map<String, Object> params);
    }

    interface Presenter {
        void getOfficesynergy(String keyword);
    }
}
