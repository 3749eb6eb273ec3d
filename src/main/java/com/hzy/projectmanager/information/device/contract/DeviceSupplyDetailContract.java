/*
 * The MVP contract for one supply listing's detail page. The Presenter takes the record id, the
 * Model returns a Retrofit call for it, and the View gets a DeviceSupplyDetailBean.
 */
package com.hzy.projectmanager.information.device.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.device.bean.DeviceSupplyDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DeviceSupplyDetailContract {
    interface Model {

        Call<ResponseBody> getDetailById(String id);
    }

    interface View extends BaseMvpView {
        void onSuccess(DeviceSupplyDetailBean bean);

    }

    interface Presenter {
        void getDetailById(String id);
    }
}
