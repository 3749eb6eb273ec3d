/*
 * Declares the roles for a paged check or record list. The Presenter takes a type, category id,
 * date, rectify state, page number and page size. The Model takes a parameter map and returns a
 * Retrofit Call, and the View gets one CheckRecordBean per page.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.CheckRecordBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：隐患记录
 */
public interface CheckRecordContract {
    interface View extends BaseMvpView {
        void onSuccess(CheckRecordBean checkBean);
    }

    interface Presenter {
        void getCheckOrRecordList(String type, String categoryTypeId, String checkDate, String rectifyState, int pageNumber, int pageSize);
    }

    interface Model {
        Call<ResponseBody> getCheckOrRecordList(Map<String, Object> map);
    }
}
