/*
 * Defines MVP roles for picking a project leader: the Presenter loads leaders for a project id,
 * the Model returns an unexecuted Retrofit call, and the View gets the list or failure text.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidApprovalChoosePersonContract {
    interface Presenter {
        void getLeaderList(String projectId);
    }

    interface Model {
        Call<ResponseBody> getUserList(Map<String, Object> params);
    }

    interface View extends BaseMvpView {
        void onGetUserList(List<ProjectLeaderBean> changeProject);
        void onFailure(String msg);
    }

}
