/*
 * Loads a team info detail by id and reuses TeamDemandDetailBean, so the View's onSuccess receives
 * the same shape as the team demand detail; the Model returns an unexecuted Retrofit call.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.TeamDemandDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TeamInfoDetailContract {

   interface View extends BaseMvpView {

       void onSuccess(TeamDemandDetailBean data);

       void onfailed(String msg);
   }

    interface Model {
        Call<ResponseBody> getDetailById(String id);
    }

    interface Presenter {
        void getDetailById(String id);
    }
}
