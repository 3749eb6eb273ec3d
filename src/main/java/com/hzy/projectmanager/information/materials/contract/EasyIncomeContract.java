/*
 * Declares roles for publishing a demand with dictionary lookups. The presenter fetches three
 * dictionaries, unit, demand and budget, each answered by its own view callback carrying a
 * PriceDictBean, yet the model has a single querydict call, so the three requests differ only in
 * the RequestBody sent. send goes out through a map of RequestBody fields and a list of file parts
 * under a unique string.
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

public interface EasyIncomeContract {

    interface View extends BaseMvpView {

        void onQuerydictForUnit(PriceDictBean data);

        void onQuerydictForDemand(PriceDictBean data);

        void onQuerydictForBudget(PriceDictBean data);

        void onSuccess(PriceComparisonSuccessBean data);

        void onFailed(String msg);
    }

    interface Presenter {

        void querydictForUnit();

        void querydictForDemand();

        void querydictForbudget();

        /**
         * Takes selected labels as PriceDictBean.ContentBean entries, the same type the dictionary
         * callbacks carry, and resources as strings for the model's multipart send.
         */
        void send(String name, String budgetAmount, String budgetIntervalAmount, String demandDay,
                  String demandDesc, String categoryCode, String connValue,
                  String connType, String demandNumber, String province, String city, List<PriceDictBean.ContentBean> fcursoryLab, List<String> resources);
    }

    interface Model {

        Call<ResponseBody> querydict(RequestBody body);

        Call<ResponseBody> loginInformationRequest(RequestBody requestBodyLoginfor);

        Call<ResponseBody> send(String unique, Map<String, RequestBody> map, List<MultipartBody.Part> parts);
    }
}
