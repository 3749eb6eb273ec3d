/*
 * Groups the view, presenter and model roles for confirming an entry or exit record. The presenter
 * sends an id and a type, and the view gets either a parsed bean or a message.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseWeekConfirmBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 机械租赁-进退场
 */
public interface LeaseWeekConfirmContract {

    interface View extends BaseMvpView {
        void onSuccess(LeaseWeekConfirmBean bean);

        void onFail(String message);
    }

    interface Presenter {
        void confirmInout(String mId, String type);

    }

    interface Model {
        Call<ResponseBody> confirmInout(Map<String, Object> params);
    }
}
