/*
 * Defines the roles for a bid security list with approval, recall and delete actions. getUserList
 * is the one Presenter method that returns a value instead of calling back, so the Presenter holds
 * a list of BidSecurityUserBean between calls. On the Model side, getUsers takes a bare keyword
 * rather than a map.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.bid.bean.BaseBidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BidSecurityUserBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidSecurityContract {
    interface View extends BaseMvpView {
        void onSuccess(BaseBidSecurityBean bean);

        void onNoListSuccessful(String erro);

        void refrushViewAfterSend(boolean b);

        void refrushViewAfterDel(int position);

        void onErrorToast(String message);

        void onAudioListSuccess(List<AudioListBean> bean);

    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);

        Call<ResponseBody> getUsers(String keyword);

        Call<ResponseBody> sendData(Map<String, Object> params);

        Call<ResponseBody> reCallData(Map<String, Object> params);

        Call<ResponseBody> delData(Map<String, Object> params);
    }

    interface Presenter {
        /**
         * Page index and size are ints, while the name, the time range and status are strings.
         */
        void getSecurityData(int pageIndex, int pageSize, String name, String beginTime, String endTime, String status);
        void getUsers();
        List<BidSecurityUserBean> getUserList();

        void sendApproval(String status, List<String> ids);

        void sendRecall(String id);

        /**
         * The id comes with a list position, and refrushViewAfterDel is the View callback that
         * receives an int position.
         */
        void delSelData(String id, int position);
    }
}
