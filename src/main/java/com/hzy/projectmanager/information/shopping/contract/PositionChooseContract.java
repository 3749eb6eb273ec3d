/*
 * Defines the position-choosing screen's roles. The model issues one raw address request per id.
 * The view receives results through onProvince, onCity or onCountry, or a message through onFail.
 * Each of the presenter's three methods starts that request.
 */
package com.hzy.projectmanager.information.shopping.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.shopping.bean.PositionChooseBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PositionChooseContract {

    interface Model {
        Call<ResponseBody> getAddress(String id);
    }

    interface View extends BaseMvpView {

        void onSuccess(PositionChooseBean date);
        void onProvince(AddressBean bean);
        void onCity(AddressBean bean);
        void onCountry(AddressBean bean);
        void onFail(String msg);
    }

    interface Presenter {

        void getAddress(String id);
        void getCity(String id);
        void getCountry(String id);

    }
}
