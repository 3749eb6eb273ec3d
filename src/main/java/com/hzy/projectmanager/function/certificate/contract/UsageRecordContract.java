/*
 * Defines the contract for a paged usage list with confirmation of a return. setSureBack takes an
 * id, an sfReturn value and a position, and onBackSuccess reports the position and id.
 * Model.sureBack takes a single RequestBody, while Model.getUsage takes a map.
 */
package com.hzy.projectmanager.function.certificate.contract;

import com.hzy.projectmanager.function.certificate.bean.UsageRecordBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface UsageRecordContract {
    interface View extends BaseMvpView {

        void onSuccess(boolean isPullToRefresh, int isLoadMore, List<UsageRecordBean> usageRecordBeans);

        void onBackSuccess(int position, String id);
    }

    interface Model {
        Call<ResponseBody> getUsage(Map<String, Object> map);

        Call<ResponseBody> sureBack(RequestBody requestBody);

    }

    interface Presenter {
        /**
         * evidenceEndTime is an int. isLoadMore is also an int and reappears with isPullToRefresh
         * in View.onSuccess.
         */
        void getUsageData(boolean isPullToRefresh, int isLoadMore, int evidenceEndTime, String certificateName, String holder, String company);

        void setSureBack(String id, String sfReturn, int position);
    }
}
