/*
 * Final-balance list screen contract. The presenter pages through records, cancels or deletes one,
 * saves a payment and sends records for approval with attachment ids. Model calls take query maps
 * and return Retrofit calls with raw bodies. The view gets a list of FinalBalanceBean objects, a
 * payment outcome flag with a message, string results and audio lists.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FinalBalanceContract {
    interface Model {
        Call<ResponseBody> getBidProjectList(Map<String, Object> map);
        Call<ResponseBody> bidselfauditcancelact(Map<String, Object> map);
        Call<ResponseBody> bidselfauditdel(Map<String, Object> map);
        Call<ResponseBody> savePay(Map<String, Object> map);

        Call<ResponseBody> getBidFileSongshen(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<FinalBalanceBean> items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);

        /**
         * Reports the payment outcome as a boolean and its message as a string.
         */
        void onPayResult(boolean aBoolean, String msg);

        void onapprvalSuccess(String s);

        void onAudioSuccess(String s);

        void onAudioListSuccess(List<AudioListBean> files);
    }

    interface Presenter {
        /**
         * Nine positional parameters: two ints, pageNo and pageSize, in second and third place,
         * and seven strings. s, s1 and o have no descriptive names.
         */
        void getBidProjectList(String content, int pageNo, int pageSize, String projectId, String url, String url1, String s, String s1, String o);
        void bidselfauditcancelact(String content);
        void bidselfauditdel(String content);
        /**
         * The amount and the time are both passed as strings, already formatted.
         */
        void savePay(String content, String value, String time);
        /**
         * Takes the record's content string and the attachment ids as a string list.
         */
        void approval(String content, List<String> adjunctIds);
    }
}
