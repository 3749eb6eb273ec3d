/*
 * Declares the MVP roles for a paged history list. The presenter passes device number, type, start
 * and end times and a page, all as strings. The model turns them into a Retrofit call, and the
 * view receives the parsed list wrapper.
 */
package com.hzy.projectmanager.function.environment.contract;

import com.hzy.projectmanager.function.environment.bean.LookHistoryListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LookHistoryListContract {

    interface Model{
        Call<ResponseBody> getInvoiceById(Map<String, Object> map);
    }


    interface View extends BaseMvpView {

        void onSuccess(LookHistoryListBean entity);

    }


    interface Presenter {

        /**
         * The page is a String, so any numeric paging has to be converted by the caller.
         */
        void getInvoiceById(String device_num, String type, String start_time, String end_time,String page);
    }


}
