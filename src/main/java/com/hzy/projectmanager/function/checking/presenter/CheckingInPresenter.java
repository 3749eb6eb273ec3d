/*
 * Drives the clock-in screen. sendCheckingInRequest posts the user's position and check type. A
 * successful reply immediately calls getDetailData with the current time, so the record list
 * refreshes without the view asking. getDetailData stores its date in mDate, calls
 * onCheckReturn(false) before sending, and its callback calls onCheckReturn(true) on every path.
 * getClassInfo shows loading and fetches class info separately. Each callback unwraps a ResultInfo
 * envelope and treats only the code "200" as success.
 */
package com.hzy.projectmanager.function.checking.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.checking.CheckInBean;
import com.hzy.modulebase.bean.checking.CheckInClassBean;
import com.hzy.modulebase.bean.checking.CheckIngInResultBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.checking.contract.CheckingInContract;
import com.hzy.projectmanager.function.checking.model.CheckingInModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckingInPresenter extends BaseMvpPresenter<CheckingInContract.View>
        implements CheckingInContract.Presenter {
    private final CheckingInContract.Model mModel;
    /**
     * Date of the latest getDetailData request. It is sent back with the results in
     * refreshActivity, so each new request overwrites it before any earlier reply arrives.
     */
    private String mDate;

    public CheckingInPresenter() {
        mModel = new CheckingInModel();
    }

    @Override
    public void getUserDataFromDb() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void sendCheckingInRequest(String checkType, String currentX, String currentY, String currentLocation) {

        Map<String, Object> map = new HashMap<>(6);
        map.put("uuid",OauthHelper.getInstance().getUserId());
        map.put("project_id",SPUtils.getInstance().getString("projectId"));
        map.put("record_type", checkType);
        map.put("record_x", currentX);
        map.put("record_y", currentY);
        map.put("record_location", currentLocation);
        mModel.sendCheck(map).enqueue(mCallback);
    }

    /**
     * Turns the check reply into either a detail refresh or a call to uploadFailure.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<CheckIngInResultBean>>() {
                    }.getType();
                    String jsonString = body.string();
                    ResultInfo<CheckIngInResultBean> resultInfo = GsonParse.parseJson(jsonString, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            //签到成功回调
                            String currentTime = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT);
                            getDetailData(currentTime, false);
                        } else {
                            //签到失败
                            CheckIngInResultBean data = resultInfo.getData();
                            if (data != null) {
                                // The server's description is shown when the failure reply carries
                                // data; otherwise an empty message is sent.
                                mView.uploadFailure(data.getDescription());
                            } else {
                                mView.uploadFailure("");
                            }
                        }
                    } else {
                        //签到失败
                        mView.uploadFailure("");
                    }
                } else {
                    //签到失败
                    mView.uploadFailure("");
                }
            } catch (IOException e) {
                //签到失败
                e.printStackTrace();
                mView.uploadFailure("");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            //签到失败
            mView.uploadFailure("");
        }
    };

    @Override
    public void getDetailData(String date, boolean isLoading) {
        if (!isViewAttached()) {
            return;
        }
        // Saved before sending so mDetailCallback can pair the results with this date.
        mDate = date;
        if (isLoading) {
            mView.showLoading();
        }
        // Set back to true by every path in mDetailCallback, including read errors and transport
        // failures.
        mView.onCheckReturn(false);
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        map.put("record_date_time", date);
        mModel.getDetailData(map).enqueue(mDetailCallback);
    }

    /**
     * Only a code "200" reply reaches refreshActivity. Other codes, a null parse result or a
     * missing body update nothing, but still restore the check state and hide loading.
     */
    private final Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<List<CheckInBean>>>() {
                    }.getType();
                    String jsonString = body.string();
                    ResultInfo<List<CheckInBean>> resultInfo = GsonParse.parseJson(jsonString, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.refreshActivity(resultInfo.getData(), mDate);
                        }
                    }
                }
                // Runs after a normal return as well as after a skipped refresh, so the view
                // always leaves the waiting state.
                mView.onCheckReturn(true);
                mView.hideLoading();
            } catch (IOException e) {
                e.printStackTrace();
                mView.onCheckReturn(true);
                mView.hideLoading();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Loading and check state are restored before the error is reported.
            mView.onCheckReturn(true);
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getClassInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Only the user's uuid is sent; the server is expected to pick the class from it.
        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        mModel.getClassInfo(map).enqueue(mClassCallback);
    }

    /**
     * Passes CheckInClassBean data to onClassReturn. A missing body, a null parse result, another
     * code or a read error sends null instead.
     */
    private final Callback<ResponseBody> mClassCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<CheckInClassBean>>() {
                    }.getType();
                    String jsonString = body.string();
                    ResultInfo<CheckInClassBean> resultInfo = GsonParse.parseJson(jsonString, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onClassReturn(resultInfo.getData());
                        } else {
                            mView.onClassReturn(null);
                        }
                    } else {
                        mView.onClassReturn(null);
                    }
                } else {
                    mView.onClassReturn(null);
                }
            } catch (IOException e) {
                mView.onClassReturn(null);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Hides the loading indicator shown by getClassInfo before reporting the transport
            // error.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
