/*
 * Defines the roles for a business cost list with approval, recall and delete actions. It is
 * shaped like the bid security list but adds an isLoadMore flag to getBusinessData. getTypeList
 * returns the cost types directly rather than through a callback, so the Presenter keeps that list
 * of DictValueListBean as state between calls.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BusinessContract {
    interface View extends BaseMvpView {
        void onSuccess(BusinessBean bean);

        void onNoListSuccessful(String erro);

        void refrushViewAfterSend(boolean b);

        void refrushViewAfterDel(int position);

        void onErrorToast(String message);

        void onAudioListSuccess(List<AudioListBean> bean);

    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);

        Call<ResponseBody> getCostType(Map<String, Object> params);

        Call<ResponseBody> sendData(Map<String, Object> params);

        Call<ResponseBody> reCallData(Map<String, Object> params);

        Call<ResponseBody> delData(Map<String, Object> params);
    }

    interface Presenter {
        /**
         * Seven arguments feed one parameter map: paging as ints, filters and status as strings,
         * and isLoadMore as a flag.
         */
        void getBusinessData(int pageIndex, int pageSize, String name, String beginTime, String endTime, String status, boolean isLoadMore);
        void getCostType();
        List<DictValueListBean> getTypeList();


        void sendApproval(String status, List<String> ids);

        void sendRecall(String id);

        /**
         * The id comes with a list position, and refrushViewAfterDel receives an int position.
         */
        void delSelData(String id, int position);
    }
}
