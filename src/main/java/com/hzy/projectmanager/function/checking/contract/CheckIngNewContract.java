/*
 * MVP contract for the newer check-in screen. Presenter methods cover check-in, the stored user,
 * project people and a day's attendance list. Model methods each take a parameter map and return a
 * Retrofit call with a raw body. View callbacks receive the resulting beans or a failure message.
 */
package com.hzy.projectmanager.function.checking.contract;

import com.hzy.modulebase.bean.checking.AttendanceInfoDTO;
import com.hzy.modulebase.bean.checking.CheckAbnormalBean;
import com.hzy.modulebase.bean.checking.CheckInNewBean;
import com.hzy.modulebase.bean.checking.CheckPeopleDetailBean;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CheckIngNewContract {
    /**
     * Each Call is returned unexecuted, so nothing reaches the network until the caller runs
     * execute or enqueue. The raw ResponseBody leaves JSON parsing to that caller.
     */
    interface Model {
        Call<ResponseBody> getCheckIn(Map<String, Object> map);

        Call<ResponseBody> getPeopleInfo(Map<String, Object> map);

        Call<ResponseBody> getAttendanceInfoList(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        void checkInSuccessful(CheckInNewBean bean);

        void checkInFailure(String msg);

        void uploadFailure(String msg);

        void refreshActivityForUser(UserBean userBean);

        void onPeopleReturn(CheckPeopleDetailBean checkPeopleDetailBean);

        void onCheckAbnormalReturn(List<CheckAbnormalBean> checkAbnormalBeans);

        void onAttendanceInfoResult(List<AttendanceInfoDTO> checkAbnormalBeans);
    }

    interface Presenter {
        void checkIn(String date, String url, String userId,
                     String checkType, String projectId, String checkAddress, String checkWorkImg);

        void getUserDataFromDb();

        void getPeopleInfo(String projectId, boolean showDetail);

        void getAttendanceInfoList(String date);

    }
}
