/*
 * Ties view, presenter and model together for one lookup: the presenter's getinfo takes a String
 * id, while the model's getinfo takes a RequestBody, so the id must be wrapped into a body before
 * the call.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.BarterComeDetailBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 以物换物详情
 *
 */

public interface BarterComeDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(BarterComeDetailBean data);
    }

    interface Presenter {

        void getinfo(String id);
    }

    interface Model {

        Call<ResponseBody> getinfo(RequestBody id);
    }
}
