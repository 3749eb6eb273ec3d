/*
 * Declares roles for publishing a supply entry: the presenter loads the unit dictionary, reported
 * through onQuerydictForUnit, and send gathers the form fields and resource strings. The model
 * posts them as a map of RequestBody parts plus file parts under a unique string, and failures
 * reach the view through onFailed.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 简易供需发布
 *
 */

public interface EasyOutAddContract {

    interface View extends BaseMvpView {

        void onQuerydictForUnit(PriceDictBean data);

        void onSuccess(PriceComparisonSuccessBean data);

        void onFailed(String msg);
    }

    interface Presenter {

        void querydictForUnit();

        /**
         * Every value, price and validity dates included, is a String here; nothing in the
         * contract checks its format or whether beginValidity comes before endValidity.
         */
        void send(String name, String demandTypeCode, String categoryCode, String demandNumber, String unit,
                  String ysPrice, String beginValidity, String endValidity, String products,
                  String purchasingMethod, String priceRemark, String contact, String contactNumber, String city, String province, String demandDesc, List<String> resources);
    }

    interface Model {

        Call<ResponseBody> querydict(RequestBody body);

        Call<ResponseBody> loginInformationRequest(RequestBody requestBodyLoginfor);

        Call<ResponseBody> send(String unique, Map<String, RequestBody> map, List<MultipartBody.Part> parts);
    }
}
