/*
 * Defines the contract for adding, loading and editing a certificate usage entry. The Presenter
 * takes an AddUsageRecordBean, while every Model call that sends data uses a plain Map<String,
 * Object>, with no multipart parts. A loaded entry comes back to the View as a UsageDetailBean,
 * and base data comes back as a UsageBaseBean.
 */
package com.hzy.projectmanager.function.certificate.contract;

import com.hzy.projectmanager.function.certificate.bean.AddUsageRecordBean;
import com.hzy.projectmanager.function.certificate.bean.UsageBaseBean;
import com.hzy.projectmanager.function.certificate.bean.UsageDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AddUsageRecordContract {

    interface View extends BaseMvpView {

        void onBaseSuccess(UsageBaseBean usageBaseBean);

        void onSuccess();

        void onDetailResult(UsageDetailBean usageDetailBean);

        void onUpdateSuccess();
    }

    interface Model {

        Call<ResponseBody> getBaseData(Map<String, Object> map);

        Call<ResponseBody> addUsage(Map<String, Object> map);

        /**
         * Takes a second string, useRecord, beyond the single id that Presenter.getUsage receives.
         */
        Call<ResponseBody> getUsage(String id, String useRecord);

        Call<ResponseBody> updateRecord(Map<String, Object> map);
    }


    interface Presenter {

        void getBaseData(boolean isSelectBa);

        void addUsage(AddUsageRecordBean addUsageRecordBean);

        void getUsage(String id);

        void updateRecord(AddUsageRecordBean addUsageRecordBean);

    }
}
