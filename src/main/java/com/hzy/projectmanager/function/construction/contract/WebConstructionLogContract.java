/*
 * Declares the MVP contract for a web construction log view: the Presenter loads a log by id, the
 * View receives the parsed bean, and the Model builds the request Call.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.WebConstructionLogBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WebConstructionLogContract {
    interface View extends BaseMvpView {
        void onSuccess(WebConstructionLogBean msg);
    }

    interface Presenter {
        void getConstructionLogDetail(String id);
    }

    interface Model {
        Call<ResponseBody> getConstructionLogDetail(Map<String, Object> params);
    }
}
