/*
 * Query contract for a list screen: one content string goes to the presenter. The model's Retrofit
 * call yields a raw body, which must be turned into an AwardListBean or a list of award detail
 * beans before the view sees it.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.AwardListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AwardListContract {
    interface Model {
        Call<ResponseBody> getDetail(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        void onSuccess(AwardListBean result);

        void onDetailSuccess(List<AwardDetailBean> nodes);
    }

    interface Presenter {
        void getDetailData(String content);

    }
}
