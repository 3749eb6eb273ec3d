/*
 * MVP contract for a check-in screen. Model methods take a parameter map and return a Retrofit
 * call with a raw body, which nothing sends until it is executed or enqueued. Presenter methods
 * request check-in, class and detail data and the stored user. View callbacks receive those
 * results, a failure message or the user.
 */
package com.hzy.projectmanager.function.checking.contract;

import com.hzy.modulebase.bean.checking.CheckInBean;
import com.hzy.modulebase.bean.checking.CheckInClassBean;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CheckingInContract {
    interface Model {
        Call<ResponseBody> sendCheck(Map<String, Object> map);

        Call<ResponseBody> getClassInfo(Map<String, Object> map);

        Call<ResponseBody> getDetailData(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onCheckReturn(boolean sign);

        void uploadFailure(String msg);

        void refreshActivity(List<CheckInBean> checkInBeanList, String sign);

        void refreshActivityForUser(UserBean userBean);

        void onClassReturn(CheckInClassBean classBean);
    }

    interface Presenter {
        void sendCheckingInRequest(String userId, String projectId, String address, String remark);

        void getUserDataFromDb();

        void getDetailData(String projectId, boolean sign);

        void getClassInfo();
    }
}
