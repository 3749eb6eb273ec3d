/*
 * Connects a paged list with delete, approval and cancelAct actions. Each Presenter call has a
 * matching Model request that takes a parameter map and returns a Retrofit call, and each outcome
 * has its own View callback.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 合成列表
 */
public interface LeaseAudioListContract {

    interface Model {
        Call<ResponseBody> getInvoiceList(Map<String, Object> newOptions);

        Call<ResponseBody> delete(Map<String, Object> newOptions);

        Call<ResponseBody> approval(Map<String, Object> newOptions);

        Call<ResponseBody> cancelAct(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        /**
         * onSuccess passes a name string along with the bean, while onAudioListSuccess delivers a
         * separate AudioListBean list.
         */
        void onSuccess(String name, LeaseAudioListBean bean);
        void onAudioListSuccess(List<AudioListBean> list);

        void onNoListSuccessful();

        void onDeleteSuccess(String msg);

        void onapprvalSuccess(String msg);

        void oncancelActSuccess(String msg);

        /**
         * This overload of onNoListSuccessful carries a message, and both overloads must be
         * implemented.
         */
        void onNoListSuccessful(String message);
    }

    interface Presenter {

        void getInvoiceList(String cateId, int totalPage, int currentPage);

        void delete(String id);

        /**
         * approval takes an id plus a list of types, but the Model's approval receives only a map.
         */
        void approval(String id, List<String> types);

        void cancelAct(String actId);

    }

}
