/*
 * Engineering-visa list screen contract. The presenter pages through records with several string
 * filters, cancels or deletes one record by a content string, and sends one for approval with
 * attachment ids. Each model method takes a query map and returns an unexecuted Retrofit call.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EngineeringVisaListContract {
    interface Model {
        /**
         * Four model calls share one signature, a map in and a raw ResponseBody call out, so a
         * wrong endpoint cannot be caught by type.
         */
        Call<ResponseBody> getBidProjectList(Map<String, Object> map);
        Call<ResponseBody> bidselfauditcancelact(Map<String, Object> map);
        Call<ResponseBody> bidselfauditdel(Map<String, Object> map);
        Call<ResponseBody> getBidFileSongshen(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(EngineeringVisaListBean items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);


        void onAudioSuccess(String s);

        void onapprvalSuccess(String s);

        /**
         * Delivers a list of AudioListBean objects, separate from onAudioSuccess, which takes a
         * single string.
         */
        void onAudioListSuccess(List<AudioListBean> files);
    }

    interface Presenter {
        /**
         * Ten positional parameters: pageNo and pageSize are ints, the other eight are strings,
         * three of which have no descriptive names (s, s1, s2).
         */
        void getBidProjectList(String content, int pageNo, int pageSize, String projectId, String url, String url1, String value, String s, String s1, String s2);
        void bidselfauditcancelact(String content);
        void bidselfauditdel(String content);
        /**
         * Sends adjunctIds as a list of string ids together with the record's content string.
         */
        void approval(String content,List<String> adjunctIds);
    }
}
