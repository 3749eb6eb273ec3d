/*
 * Contract-settlement list screen contract. The presenter covers paging with filters, deleting one
 * row, sending for approval with attached ids, recall and payment saving. Each presenter call maps
 * to one model call that takes a query map and returns a Retrofit call with a raw body. The view
 * gets page results, a removed row position, send results, a payment outcome, an audio list and
 * error text.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractSettlementContract {
    interface Model {
        Call<ResponseBody> getData(Map<String, Object> map);

        Call<ResponseBody> delData(Map<String, Object> map);

        Call<ResponseBody> sendApproval(Map<String, Object> map);

        Call<ResponseBody> sendRecall(Map<String, Object> map);


        /**
         * Takes the same plain query map as every other model call here; no file parts go with a
         * payment.
         */
        Call<ResponseBody> savePay(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onAudioSuccess(List<AudioListBean> audioList);

        void onSuccess(List<ContractSettlementBean.ResultsBean> items);

        /**
         * Receives an int position. delSelData also takes a position next to the id, which lets a
         * delete result point to the row it affected.
         */
        void refrushViewAfterDel(int position);

        void refrushViewAfterSend(String results);

        /**
         * The boolean carries the outcome and the string carries the accompanying text.
         */
        void onPayResult(boolean success, String s);

        void showError(String s);
    }

    interface Presenter {
        /**
         * Eleven positional parameters: two ints followed by nine strings. The names i and s give
         * no hint, so callers have to match positions exactly, because the compiler cannot catch
         * two strings that were swapped.
         */
        void getDataList(int pageNo, int pageSize, String userId, String projectId, String content, String startDate, String endDate, String typeId, String i, String url, String s);

        void delSelData(String id, int position);

        /**
         * Takes the record id together with a list of string ids to send with it.
         */
        void sendApproval(String id, List<String> list);

        void sendRecall(String id);

        void savePay(String content, String value, String time);
    }
}
