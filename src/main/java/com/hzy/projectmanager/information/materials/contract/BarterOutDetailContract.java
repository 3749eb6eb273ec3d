/*
 * Declares view, presenter and model roles for one lookup by String id. The model returns a Call
 * of raw ResponseBody, while the view receives a BarterOutDetailBean through onSuccess.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.BarterOutDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 以物换物详情
 *
 */

public interface BarterOutDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(BarterOutDetailBean data);
    }

    interface Presenter {

        void getinfo(String id);
    }

    interface Model {

        Call<ResponseBody> getinfo(String id);
    }
}
