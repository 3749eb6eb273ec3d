/*
 * Splits loading the check-type list into three roles: the Presenter's request takes no arguments,
 * the Model returns a Retrofit Call built from a parameter map, and View.onSuccess receives a
 * CheckTypeBean list.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.CheckTypeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：双重预防-检查、记录契约
 */
public interface CheckAndRecordContract {
    interface View extends BaseMvpView {
        void onSuccess(List<CheckTypeBean> checkTypeBeans);
    }

    interface Presenter {
        void getCheckTypeList();
    }

    interface Model {
        Call<ResponseBody> getCheckTypeList(Map<String,Object> map);
    }
}
