/*
 * MVP contract for paged history records. The presenter takes the unloaders argument and a page
 * number, and the model returns a raw Retrofit call built from a parameter map. The view receives
 * DischargeHistoryDetailBean records, which DischargeHistoryListAdapter can render.
 */
package com.hzy.projectmanager.function.discharge.contract;

import com.hzy.projectmanager.function.discharge.bean.DischargeHistoryDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DischargeHistoryDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(List<DischargeHistoryDetailBean> resultData);
    }

    interface Model {

        Call<ResponseBody> getHistoryDataList(Map<String, Object> params);
    }

    interface Presenter {
    
        void getHistoryDataList(String unloaders, int pageNumber);

    }
}
