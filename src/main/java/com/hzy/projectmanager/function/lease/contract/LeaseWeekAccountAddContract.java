/*
 * Groups the view, presenter and model roles for submitting weekly material entries. The presenter
 * takes the list of added rows, and the model builds a call from one prepared OkHttp request body.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 机械租赁-添加物资周报
 */
public interface LeaseWeekAccountAddContract {
    interface View extends BaseMvpView {
        void onSubmitSuccess();

        void onFailure(String s);
    }

    interface Presenter {
        void sendWeekEnterRequest(List<LeaseWeekMaterialAddBean> listAdd);
    }

    interface Model {
        Call<ResponseBody> sendWeekEnterRequest(RequestBody body);
    }
}
