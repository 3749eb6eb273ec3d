/*
 * Sets out the MVP contract for recording energy use. The Presenter takes form values as strings.
 * The Model returns unexecuted Retrofit calls that yield a raw ResponseBody. The View hears of
 * loaded data, of save success or failure with a message, and of the energy type list.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.AddEnergyBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddEnergyContract {

    interface View extends BaseMvpView {

        void onSuccess(AddEnergyBean addEnergyBean);

        void onSaveSuccess(String message);

        void onSaveFail(String message);

        void onTypeSuccess(List<EnergyTypeBean> dataBeans);
    }

    interface Presenter {
        /**
         * Every value arrives as a String, including unitPrice, consumption and price, so any
         * numeric parsing or range checking is left to the implementation.
         */
        void saveEnergy(String inoutId, String uuid, String energyType, String startType, String endType, String unitPrice,
                        String consumption, String price, String remark, String attachment, List<String> attachmentIds);

        void updateEnergy(String inoutId, String uuid, String energyType, String consumption);

        void confirmEnergy(String inoutId, String uuid);

        /**
         * Takes no arguments and returns nothing; the result reaches the caller only through the
         * View's onTypeSuccess callback.
         */
        void getEnergyType();
    }

    interface Model {
        /**
         * Text fields travel as a map of named RequestBody parts and files as a separate list of
         * MultipartBody.Part, which is the shape of a multipart form upload.
         */
        Call<ResponseBody> saveEnergy(Map<String, RequestBody> energyRequestBean, List<MultipartBody.Part> attachment);

        /**
         * Update and confirm take loose Object-valued maps, so their keys are fixed only by the
         * implementation, not by this interface.
         */
        Call<ResponseBody> updateEnergy(Map<String, Object> map);

        Call<ResponseBody> confirmEnergy(Map<String, Object> map);

        Call<ResponseBody> getEnergyData();
    }
}
