/*
 * Splits publishing a team demand into MVP roles. The Model returns unexecuted Retrofit calls that
 * yield raw response bodies. The Presenter loads categories and submits the form. The View, which
 * also inherits BaseMvpView's callbacks, receives a parsed ClassSuccessBean, a SpinnerBean
 * category list or a failure message.
 */
package com.hzy.projectmanager.information.labour.contract;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.labour.bean.ClassSuccessBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 发布班组需求
 */
public interface TeamDemandContract {

    interface Model {
        /**
         * Returns an unexecuted Call, so the caller chooses whether to execute it synchronously or
         * enqueue it.
         */
        Call<ResponseBody> getCategoryList();

        Call<ResponseBody> send(String fileNames, RequestBody body);

        Call<ResponseBody> loginInformationRequest(RequestBody body);
    }

    interface View extends BaseMvpView {
        void onSuccess(ClassSuccessBean classSuccessBean);

        void onCategoryForTwo(List<SpinnerBean> result);

        void onFail(String msg);
    }

    interface Presenter {
        void getCategoryList();

        /**
         * Every form field, including peopleNumber and startDate, is passed as an unparsed String.
         */
        void packageSave(String startDate, String linkman, String linkmanMode, String companyName, String province,
                         String city, String blockName, String gridName, String communityName, String houseNumber,
                         String detailed, String typeWorkName, String typeWork, String peopleNumber, String jobName);
    }
}
