/*
 * Defines the MVP roles for the paged device list. The Presenter's getList(page, search text,
 * project id) builds a query map, the Model turns that map into a Retrofit Call, and the View gets
 * the parsed TripManagmentListBean through onSuccess.
 */
package com.hzy.projectmanager.smartsite.trip.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentListBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TripManagmentListContract {

    interface Model
    {
        Call<ResponseBody> getList(Map<String, Object> map);
    }

    interface View extends BaseMvpView
    {
        void onSuccess(TripManagmentListBean list);
    }

    interface Presenter
    {
        void getList(int page,String str,String projectId);
    }

}
