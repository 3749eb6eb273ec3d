/*
 * Declares the roles for showing one danger detail. The Presenter asks by organization type id and
 * risk id, the Model returns a Retrofit Call for a parameter map, and the View receives a
 * DangerDetailBean.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DangerDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(DangerDetailBean dangerDetailBean);
    }

    interface Presenter {
        void getDangerDetail(String organizeTypeId, String riskId);
    }

    interface Model {
        Call<ResponseBody> getDangerDetail(Map<String, Object> map);
    }
}
