/*
 * Declares the roles for the customer list screen: filtered listing, deletion and province, city
 * and district address lookups. The presenter takes filter strings, and the model returns Retrofit
 * calls. The view has one callback per result, with a separate AddressBean callback for each
 * address level.
 */
package com.hzy.projectmanager.function.customer.contract;

import com.hzy.projectmanager.function.customer.bean.CustomerDeleteBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CustomerManagementListContract {
    interface View extends BaseMvpView {
        void onSuccess(List<CustomerManagementListBean> result);

        void onNoListSuccess(String result);

        void onDeleteSuccess(CustomerDeleteBean result);

        void onProvince(AddressBean result);

        void onCity(AddressBean result);

        void onCountry(AddressBean result);
    }

    interface Presenter {
        /**
         * All eight filters are strings, including the fromTime and toTime range bounds, so any
         * date format is set by the caller.
         */
        void getCunstomerList(String industryName, String customerName, String customerType,
                              String provinceCode, String cityCode, String countryCode, String fromTime, String toTime);

        void delete(String id);

        /**
         * The presenter has three address lookups, while the model offers only one getAddress.
         */
        void getAddress(String code);

        void getCity(String provinceCode);

        void getCountry(String cityCode);
    }

    interface Model {

        Call<ResponseBody> getCunstomerList(Map<String, Object> requestBody);

        Call<ResponseBody> delete(Map<String, Object> requestBody);

        /**
         * Unlike the other model methods, this one takes a bare code string instead of a parameter
         * map.
         */
        Call<ResponseBody> getAddress(String code);
    }
}
