/*
 * Defines the settlement approval screen's contract. The Presenter methods take plain ids and list
 * positions. The Model methods take a parameter map and return an unexecuted Retrofit Call over a
 * raw ResponseBody. Turning ids into maps and parsing bodies back into beans therefore falls to
 * the implementing presenter, which reports back through the View callbacks.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementApprovalBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettlementApprovalContract {

    interface View extends BaseMvpView {
        void onSuccess(List<SettlementApprovalBean> data);

        void onAudioSuccess(List<AudioListBean> data);

        void onResult(String msg);

        /**
         * Receives a list position of the same kind that delSelData takes.
         */
        void refrushViewAfterDel(int position);

        /**
         * Keyed by record id rather than by position, like the id passed to sendApproval.
         */
        void refrushViewAfterSend(String id);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);

        Call<ResponseBody> delData(Map<String, Object> params);

        Call<ResponseBody> sendApproval(Map<String, Object> params);

        Call<ResponseBody> sendRecall(Map<String, Object> params);
    }

    interface Presenter {
        void getData(String id);

        void delSelData(String id, int position);

        void sendApproval(String id, List<String> idList, String bidProjectId);

        void sendRecall(String id);
    }
}
