/*
 * Sets the history screen's contract: the presenter loads records for one id by page number, and
 * the view receives them as a list through onSuccess.
 */
package com.hzy.projectmanager.smartsite.discharge.contract;

import com.hzy.modulebase.bean.discharge.DischargeHistoryDetailBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 装卸料监测历史详情
 */
public interface DischargeHistoryDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(List<DischargeHistoryDetailBean> records);
    }

    interface Presenter {
        void getHistoryDataList(String id, int page);

    }

    interface Model {
        Call<ResponseBody> getHistoryDataList(Map<String, Object> map);
    }

}
