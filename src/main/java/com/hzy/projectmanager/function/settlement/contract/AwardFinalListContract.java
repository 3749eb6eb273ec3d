/*
 * Read-only list contract: the presenter's single query takes a content string. The model returns
 * a Retrofit call whose raw ResponseBody must be parsed before the view gets either a whole
 * AwardFinalListBean or a list of award detail beans.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.AwardFinalListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AwardFinalListContract {
    interface Model {
        Call<ResponseBody> getDetail(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        void onSuccess(AwardFinalListBean result);

        void onDetailSuccess(List<AwardDetailBean> nodes);
    }

    interface Presenter {
        void getDetailData(String content);

    }
}
