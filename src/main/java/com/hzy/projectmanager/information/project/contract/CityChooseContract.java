/*
 * Declares the MVP roles for picking an address. The Presenter asks for a node's child level or
 * for the whole address tree. The Model returns a raw Retrofit Call selected by a choose-type
 * string. The View receives AddressNode lists for country, city or province, or a failure message.
 */
package com.hzy.projectmanager.information.project.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.device.bean.AddressNode;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CityChooseContract {

    interface View extends BaseMvpView {

        void onFailed(String msg);

        void onCountry(List<AddressNode> addressNodeList);

        void onCity(List<AddressNode> addressNodeList);

        void onProvince(List<AddressNode> addressNodeList);

    }

    interface Presenter {
        void getCountry(AddressNode addressNode);

        void getCity(AddressNode addressNode);

        //获取所有地址树
        void getAllAddressTree();
    }

    interface Model {
        /**
         * The Call has not run yet, so the caller must execute or enqueue it and parse the raw
         * body itself.
         */
        Call<ResponseBody> getAddress(String chooseType);
    }

}
