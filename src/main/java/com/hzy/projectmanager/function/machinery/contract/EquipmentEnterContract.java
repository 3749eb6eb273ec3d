/*
 * Contract for entering a batch of equipment. The Presenter takes a list of EquipmentEnterBean
 * together with an inoutId and a uuid. The Model sends them as one RequestBody. The View is told
 * of success or failure with a message.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.EquipmentEnterBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EquipmentEnterContract {

    interface View extends BaseMvpView {

        void onSuccess(EquipmentEnterBean bean);

        void onEnterSuccess(String message);

        void onEnterFail(String message);
    }

    interface Presenter {
        /**
         * The whole list is sent in one call, because the Model takes a single RequestBody; there
         * is no call per item here.
         */
        void doEnter(List<EquipmentEnterBean> beanList, String inoutId, String uuid);
    }

    interface Model {
        Call<ResponseBody> doEnter(RequestBody requestBody);
    }
}
