/*
 * Contract for the daily fee list tied to one inoutId and for confirming that list. The list is
 * loaded into the View through onSuccess. Confirmation reports either confirmSuccess with no data
 * or onFailure with a returned message.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.ExitDeviceNewBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExitDeviceNewContract {

    interface View extends BaseMvpView {

        void onSuccess(List<ExitDeviceNewBean> deviceNewBeanList);

        void confirmSuccess();

        void onFailure(String rtnMessage);
    }

    interface Presenter {
        void getDailyFeeList(String inoutId);

        /**
         * Takes the whole bean list, while the Model's confirmDailyFee takes a map, so the
         * implementation turns the list into map entries before sending.
         */
        void confirmDailyFee(List<ExitDeviceNewBean> dataBeanList);
    }

    interface Model {
        Call<ResponseBody> getDailyFeeList(Map<String, Object> map);

        Call<ResponseBody> confirmDailyFee(Map<String, Object> map);
    }

}
