/*
 * Declares the three roles for publishing a device requirement. The Presenter collects the
 * requirement fields, service cycle, dates and address codes, and asks for the unit dictionary.
 * The Model returns Retrofit calls for dictionary lookup, information login and the tokened send.
 * The View is told of success, failure, or the fetched unit dictionary.
 */
package com.hzy.projectmanager.information.device.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 发布设备需求
 */
public interface DeviceRequirementAddContract {

    interface Model {
        Call<ResponseBody> querydict(RequestBody requestBody);

        Call<ResponseBody> loginInformationRequest(RequestBody requestBody);

        /**
         * Sending needs a token id in addition to the body.
         */
        Call<ResponseBody> send(String tokenId, RequestBody requestBody);
    }

    interface View extends BaseMvpView {
        void onSuccess(PriceComparisonSuccessBean bean);

        void onFail(String msg);

        void onQuerydictForUnit(PriceDictBean bean);
    }

    interface Presenter {
        /**
         * The address is passed as province, city and county codes together with a city name and a
         * street string.
         */
        void send(String equipment, String type, String model, String amount, String detailed, String mode,
                  String serviseCycle, String linkman, String linkmanMode, String entryTime, String startDate,
                  String extra, String provinceCode, String cityCode, String cityName, String countyCode, String street);

        void querydictForUnit();
    }
}
