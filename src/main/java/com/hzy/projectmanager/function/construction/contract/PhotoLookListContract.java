/*
 * Declares the MVP contract for a photo list. getShootAtWillList takes no arguments; the View
 * supplies the project id and the creation time range, and results come back as a list of shot
 * beans or as a message.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PhotoLookListContract {
    interface View extends BaseMvpView {
        void onSuccess(List<InstaShotDetailBean> msg);

        void onNoListSuccess(String message);

        String getProjectId();

        String getCreateTimeStart();

        String getCreateTimeEnd();
    }

    interface Presenter {
        void getShootAtWillList();
    }

    interface Model {
        Call<ResponseBody> getContractpaymentList(Map<String, Object> params);
    }
}
