/*
 * Drives the newer attendance screen by turning view requests into parameter maps and handing the
 * parsed results back to the attached view. Most requests go through CheckIngNewModel and finish
 * in one of the Callback fields. Those callbacks read the body as JSON, unwrap a ResultInfo
 * envelope and treat only the code "200" as success. A missing body, a null parse result, another
 * code or a read error reaches the view as null, while transport failures go to onError. The clock
 * query in getPeopleInfo uses the shared HZYBaseRequest helper instead. Each entry point and
 * callback first checks isViewAttached, so a detached view receives nothing.
 */
package com.hzy.projectmanager.function.checking.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.checking.AttendanceInfoDTO;
import com.hzy.modulebase.bean.checking.CheckAbnormalBean;
import com.hzy.modulebase.bean.checking.CheckInNewBean;
import com.hzy.modulebase.bean.checking.CheckPeopleDetailBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.checking.contract.CheckIngNewContract;
import com.hzy.projectmanager.function.checking.model.CheckIngNewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckIngNewPresenter extends BaseMvpPresenter<CheckIngNewContract.View>
        implements CheckIngNewContract.Presenter {
    /**
     * Created once in the constructor and shared by all Retrofit-based requests in this presenter.
     */
    private final CheckIngNewContract.Model mModel;
    private String mDate;
    /**
     * Holds the date passed to the most recent getPeopleInfo call; mClassCallback reads it when a
     * response arrives.
     */
    private String tempDate;

    public CheckIngNewPresenter() {
        mModel = new CheckIngNewModel();
    }

    @Override
    public void getUserDataFromDb() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void getAttendanceInfoList(String date) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid",OauthHelper.getInstance().getUserId());
        // With fewer than three parts the array access throws, and a non-numeric part makes
        // parseInt throw, both before any request is sent.
        String[] split = date.split("-");
        int y = Integer.parseInt(split[0]);
        int m = Integer.parseInt(split[1]);
        int d = Integer.parseInt(split[2]);
        // The three parts are joined again with two-digit padding, so month 5 and day 7 become
        // "05" and "07", while 11 stays "11".
        map.put("month",y + "-" +
                (m < 10 ? "0" + m : m + "") + "-"
                + (d < 10 ? "0" + d : d + ""));
        mModel.getAttendanceInfoList(map).enqueue(mGetAttendanceInfoListCallback);
    }

    @Override
    public void getPeopleInfo(String time,boolean isDefaule) {
        if (!isViewAttached()) {
            return;
        }
        // Stored before sending so a later response handler can compare against the requested
        // date.
        tempDate = time;
        Map<String, Object> map = new HashMap<>(1);
        map.put("attendanceDate",time);

        // The request is bound to mView through get(mView) and sends attendanceDate as a query
        // parameter.
        HZYBaseRequest.getInstance()
                .get(mView)
                .query("api/huizhuyun-management/attendance-original/clock", map,
                        new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // On success the data JSON becomes a list of AttendanceInfoDTO for
                        // onAttendanceInfoResult. Any other response calls onPeopleReturn with
                        // null.
                        if(responseBean.isSuccess()){
                            mView.onAttendanceInfoResult(JUtils.parseArray(responseBean.getDataJson(),
                                    AttendanceInfoDTO.class));
                        }else{
                            mView.onPeopleReturn(null);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        // The throwable is passed straight to the view, and false is returned to
                        // the listener's caller.
                        mView.onError(throwable);
                        return false;
                    }
                });
    }

    @Override
    public void checkIn(String id,
                        String record_x,
                        String record_y,
                        String record_location,
                        String reportType,
                        String signStatus, String record_date_time) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        map.put("id", id);
        map.put("record_x", record_x);
        map.put("record_y", record_y);
        map.put("record_location", record_location);
        map.put("report_type", reportType);
        map.put("sign_status", signStatus);
        map.put("record_date_time", record_date_time);
        mModel.getCheckIn(map).enqueue(CheckIn);
    }

    /**
     * Handles the abnormal-attendance list by parsing ResultInfo<List<CheckAbnormalBean>> and
     * passing its data, or null, to onCheckAbnormalReturn.
     */
    private final Callback<ResponseBody> mGetAttendanceInfoListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // hideLoading runs before parsing, so it happens whether the result turns out good or
            // bad.
            mView.hideLoading();
            ResponseBody body = response.body();

            try {
                if (body != null) {
                    // string() reads the whole body at once. It can throw IOException, and the
                    // catch turns that into a null result for the view.
                    String jsonString = body.string();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson can
                    // build the nested list inside ResultInfo.
                    Type type = new TypeToken<ResultInfo<List<CheckAbnormalBean>>>() {
                    }.getType();
                    ResultInfo<List<CheckAbnormalBean>> resultInfo = GsonParse.parseJson(jsonString, type);
                    if (resultInfo != null) {
                        // Only the exact string "200" counts as success.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onCheckAbnormalReturn(resultInfo.getData());
                        } else {
                            mView.onCheckAbnormalReturn(null);
                        }
                    } else {
                        mView.onCheckAbnormalReturn(null);
                    }
                } else {
                    mView.onCheckAbnormalReturn(null);
                }
            } catch (IOException e) {
                mView.onCheckAbnormalReturn(null);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Parses ResultInfo<CheckPeopleDetailBean> and passes the data, or null, to onPeopleReturn,
     * with the same null rules as the list callback.
     */
    private final Callback<ResponseBody> mClassCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<CheckPeopleDetailBean>>() {
                    }.getType();
                    String jsonString = body.string();
                    ResultInfo<CheckPeopleDetailBean> resultInfo = GsonParse.parseJson(jsonString, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT_MD).equals(tempDate);
                            mView.onPeopleReturn(resultInfo.getData());
                        } else {
                            mView.onPeopleReturn(null);
                        }
                    } else {
                        mView.onPeopleReturn(null);
                    }
                } else {
                    mView.onPeopleReturn(null);
                }
            } catch (IOException e) {
                mView.onPeopleReturn(null);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * On code "200" the parsed CheckInNewBean goes to checkInSuccessful. Every other path,
     * including a read error, reports through onPeopleReturn with null.
     */
    private final Callback<ResponseBody> CheckIn = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<CheckInNewBean>>() {
                    }.getType();
                    String jsonString = body.string();
                    ResultInfo<CheckInNewBean> resultInfo = GsonParse.parseJson(jsonString, type);
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.checkInSuccessful(resultInfo.getData());
                        } else {
                            mView.onPeopleReturn(null);
                        }
                    } else {
                        mView.onPeopleReturn(null);
                    }
                } else {
                    mView.onPeopleReturn(null);
                }
            } catch (IOException e) {
                mView.onPeopleReturn(null);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
}
