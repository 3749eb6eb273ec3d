/*
 * Groups the three roles for a bid list screen: View receives results as callbacks, Model builds
 * Retrofit calls from loose parameter maps, and Presenter exposes typed actions. No Presenter
 * method returns a value, so every outcome has to come back through a View method. Model calls
 * return the raw ResponseBody and do nothing until executed or enqueued. The caller parses the
 * body into a BidMainListBean or a list of AudioListBean.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidMainListContract {
    interface View extends BaseMvpView {
        void onSuccess(BidMainListBean bean);

        /**
         * Two overloads share this name: the String form carries a message and the no-argument
         * form carries none.
         */
        void onNoListSuccessful();
        void onNoListSuccessful(String erro);
        void onAudioSuccess(String result);
        void onAudioListSuccess(List<AudioListBean> bean);
    }

    interface Model {
        /**
         * Every Model method takes an untyped map, so key names and value types are not checked at
         * compile time.
         */
        Call<ResponseBody> getBidProjectList(Map<String, Object> params);

        Call<ResponseBody> getProspectingList(Map<String, Object> params);

        Call<ResponseBody> getprospectingdel(Map<String, Object> params);

        Call<ResponseBody> getBidFileOff(Map<String, Object> params);

        Call<ResponseBody> filedel(Map<String, Object> params);

        Call<ResponseBody> bidselfaudit(Map<String, Object> params);

        Call<ResponseBody> bidselfauditdel(Map<String, Object> params);

        Call<ResponseBody> bidselfauditcancelact(Map<String, Object> params);

        Call<ResponseBody> getBidFileSongshen(Map<String, Object> params);
        Call<ResponseBody> getBidAudioSongshen(Map<String, Object> params);


    }

    interface Presenter {
        void getProspectingList(String type, int page, int status);

        void getBidProjectList(String type, int page, int status);

        void getprospectingdel(String id);

        void getbidfileoff(String id);

        void getfiledel(String id);

        /**
         * recallType and meetingType are plain ints whose accepted values are not defined here.
         */
        void bidselfaudit(String id, int recallType, int meetingType);

        void bidselfauditdel(String id);

        void bidselfauditcancelact(String id);

        void approval(String id , List<String > ids);
        void approvalAudio(String id , List<String > ids);

    }
}
