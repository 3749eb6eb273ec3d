/*
 * Defines the view, model and presenter roles for submitting company and contact details. The
 * presenter's getSave builds a request, the model sends it, and the view receives onSuccess.
 */
package com.hzy.projectmanager.information.funds.contract;

import com.hzy.modulebase.mvp.BaseMvpView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FundsFindActivityContract {
    interface View extends BaseMvpView {
        void onSuccess(String msg);
    }

    interface Model {
        Call<ResponseBody> save(RequestBody requestBody);
    }

    interface Presenter {
        void getSave(String company, String num, String name);
    }
}
