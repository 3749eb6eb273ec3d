/*
 * Contract for a settlement list with two load paths, by contract id or by the gclxid and gclxfl
 * pair, both delivered to the View as a list of SettlementListBean. Model methods return
 * unexecuted Retrofit Calls over a raw ResponseBody.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SettlementListContract {

    interface View extends BaseMvpView {
        void onSuccess(List<SettlementListBean> data);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);

        Call<ResponseBody> getDataAdd(Map<String, Object> params);
    }

    interface Presenter {
        void getDataList(String contractId);

        void getDataListAdd(String gclxid, String gclxfl);
    }
}
