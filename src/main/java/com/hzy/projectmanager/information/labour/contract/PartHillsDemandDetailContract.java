/*
 * Loads one demand detail by id: the Presenter forwards the id, the Model returns an unexecuted
 * Retrofit call holding the raw body, and the View receives a parsed PeopleDemandDetailBean or a
 * failure message.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PartHillsDemandDetailContract {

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
