/*
 * Declares the roles for the paged disposal history of one risk. The Presenter asks by risk id,
 * page number and page size, and the Model returns a Retrofit Call for a parameter map. The View
 * gets either a DangerDisposeBean list or an onFailure that carries no message.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerDisposeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 隐患处置契约类
 */
public interface DangerDisposeContract {
    interface View extends BaseMvpView {
        void onSuccess(List<DangerDisposeBean> disposeBeans);
        void onFailure();
    }

    interface Presenter {
        void getDangerDispose(String riskId, int pageNumber,int pageSize);
    }

    interface Model {
        Call<ResponseBody> getDangerDispose(Map<String, Object> map);
    }
}
