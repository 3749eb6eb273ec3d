/*
 * Loads one person-demand detail by id: the Presenter passes the id on, the Model wraps it in an
 * unexecuted Retrofit call, and the View receives the parsed PeopleDemandDetailBean or a message
 * through onFail.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PeopleDemandDetailContract {

   interface View extends BaseMvpView {

       void onSuccess(PeopleDemandDetailBean data);

       void onFail(String msg);
   }

    interface Model {
        Call<ResponseBody> getDetailById(String id);
    }

    interface Presenter {
        void getDetailById(String id);
    }
}
