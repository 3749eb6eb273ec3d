/*
 * Declares the three roles for publishing device information. The Presenter's send takes the form
 * fields, rent type and company name. The Model returns unstarted Retrofit calls for dictionary
 * lookup, information login and sending, where send also takes a token id. The View receives a
 * success bean, a failure message, or the unit dictionary after querydictForUnit.
 */
package com.hzy.projectmanager.information.device.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 发布设备信息
 */
public interface DeviceInfoAddContract {

    interface Model {
        Call<ResponseBody> querydict(RequestBody requestBody);

        Call<ResponseBody> loginInformationRequest(RequestBody requestBody);

        /**
         * Unlike the other two calls, sending also takes a token id.
         */
        Call<ResponseBody> send(String tokenId, RequestBody requestBody);
    }

    interface View extends BaseMvpView {
        void onSuccess(PriceComparisonSuccessBean data);

        void onFail(String data);

        void onQuerydictForUnit(PriceDictBean bean);
    }

    interface Presenter {
        /**
         * The province, city and area each arrive as separate string parameters, and rentType is
         * an int.
         */
        void send(String equipment, String type, String model, String amount, String detailed, String mode,
                  String linkman, String linkmanMode, String servicesaddr, String finished_price, String baddr,
                  String word_province, String waddr, String word_city, String eaddr, String word_area,
                  String companyNameStr, int rentType);

        void querydictForUnit();
    }
}
