/*
 * Loads one team demand detail: Presenter.getDetailById passes the id to the Model, which returns
 * an unexecuted Retrofit call, and the View receives the parsed TeamDemandDetailBean or a message
 * through onfailed.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.TeamDemandDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TeamDemandDetailContract {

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
