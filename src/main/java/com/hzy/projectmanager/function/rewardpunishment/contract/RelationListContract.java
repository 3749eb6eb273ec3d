/*
 * Declares a paged, filtered list of related records: the presenter passes five String filters
 * plus an int page, the Model sends them as a map, and the view gets a list or a failure message.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.projectmanager.function.rewardpunishment.bean.RelationListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RelationListContract {
    interface View extends BaseMvpView {
        void onSuccess(List<RelationListBean> result);

        void onFail(String s);
    }

    interface Presenter {
        /**
         * The date bounds are Strings, so this contract enforces no format or start-before-end
         * order.
         */
        void getRelationList( String  businessType, String improveProjectId, int pageIndex, String responsibleUserName, String createDateStart, String createDateEnd);
    }

    interface Model {
        Call<ResponseBody> getRelationList(Map<String, Object> createParams);
    }
}
