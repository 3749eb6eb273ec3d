/*
 * MVP contract for loading one joint-purchasing record by id: the Presenter forwards the id, the
 * Model returns a raw call, and the View receives either the parsed bean or a failure message.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface JointPurchasingDetailContract {
    interface Presenter {
        void getDetail(String id);
    }

    interface View extends BaseMvpView {
        void onSuccess(JointPurchasingDetailBean jointPurchasingDetailBean);

        void onFail(String msg);
    }

    interface Model {
        /**
         * The id is the only input; nothing else goes into the request.
         */
        Call<ResponseBody> getDetail(String id);
    }
}
