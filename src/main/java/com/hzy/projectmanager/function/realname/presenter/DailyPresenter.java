/*
 * Loads one day's attendance summary for the project stored under "function_lwsm" and pushes it to
 * the view. getGroupBarChartData works out yesterday's date as yyyy-MM-dd and passes it to
 * sendRequestDate. sendRequestDate builds the uuid, projectId and date parameters and enqueues the
 * model's call. The response reaches mDailyCallback, which parses it into ResultInfo<DailyInfo>,
 * formats the average work hours and calls refreshView. It calls requestFailure instead when the
 * code is not "200", parsing yields null, an exception occurs or the connection fails.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.DailyInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.DailyContract;
import com.hzy.projectmanager.function.realname.model.DailyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyPresenter extends BaseMvpPresenter<DailyContract.View> implements DailyContract.Presenter {
    private final DailyContract.Model mModel = new DailyModel();


    @Override
    public void sendRequestDate(String dayData) {
        Log.e("dayData", dayData);
        try {
            // Any exception while building or enqueuing the request is only printed. The view then
            // gets neither refreshView nor requestFailure for this call.
            String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramMap.put("projectId", projectId);
            paramMap.put("date",dayData);
            // The call runs asynchronously, so this method returns before any result. The outcome
            // arrives later in mDailyCallback.
            mModel.sendRequestDate(paramMap).enqueue(mDailyCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is a field initializer, so it is set when the presenter is constructed, before
     * sendRequestDate can run. It is therefore never null when enqueued.
     */
    private final Callback<ResponseBody> mDailyCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may have detached while the request was in flight. Returning here keeps the
            // callback from touching mView afterwards.
            if (!isViewAttached()) return;

            // Retrofit gives a null body for non-2xx responses. body.string() then throws, and the
            // catch below reports the generic failure message.
            ResponseBody body = response.body();
            try {
                String json = body.string();
                Log.e("mDailyCallback", json);

                Type type = new TypeToken<ResultInfo<DailyInfo>>() {}.getType();
                ResultInfo<DailyInfo> resultInfo = (ResultInfo<DailyInfo>) GsonParse.parseJson(json, type);

                if (resultInfo != null) {
                    // The code is compared as the string "200". A null code or null data throws
                    // inside the try and ends in the generic failure message.
                    if (resultInfo.getCode().equals("200")) {
                        String allcount= resultInfo.getData().getAllcount();
                        String inside= resultInfo.getData().getInside();
                        List<DailyInfo.DetailBean> detailBeanList=  resultInfo.getData().getDetail();
                        String workHourCount = resultInfo.getData().getWorkHourCount();
                        double workHourAvg = resultInfo.getData().getWorkHourAvg();
                        String workHourAvgStr;
                        // Zero is shown as "0" because the "0.0" pattern would render it as "0.0",
                        // adding a decimal place.
                        if (workHourAvg == 0.0){
                             workHourAvgStr= "0";
                        }else {
                            // Keeps one decimal place and the leading zero, e.g. 7.25 becomes
                            // "7.2" under the default HALF_EVEN rounding, 0.5 becomes "0.5".
                            DecimalFormat decimalFormat = new DecimalFormat ( "0.0" );
                             workHourAvgStr = decimalFormat.format(workHourAvg);
                        }

                        // The view receives the total and inside counts and the detail list as the
                        // server sent them. It also receives the total work hours and the
                        // formatted average.
                        mView.refreshView(allcount,inside,detailBeanList,workHourCount,workHourAvgStr);

                    } else {
                        mView.requestFailure(resultInfo.getMessage());
                    }
                } else {
                    mView.requestFailure("无法解析返回数据");
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.requestFailure("发生未知异常，请重启手机再进行登录");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;

            mView.requestFailure("无法连接服务器");

        }
    };
    /**
     * Asks for yesterday's data, which is the date the screen requests.
     */
    public void getGroupBarChartData() {
        String yestDay = getYesterdayDate();
        sendRequestDate(yestDay);
    }

    /**
     * Uses the device's default time zone and locale. Calendar.add rolls back across month and
     * year boundaries, so the first day of a month yields the last day of the previous month.
     */
    public String getYesterdayDate() {
        //得到当前日历
        Calendar calendar = Calendar.getInstance();
        //当前日期减去1
        calendar.add(Calendar.DATE, -1);
        //得到前一天的时间是一个date类型
        Date time = calendar.getTime();
        //得到一个格式化日期的对象  指定日期的格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //将前一天的日期传进去转换成我们指定的格式
        String format = simpleDateFormat.format(time); //format就是前一天的日期
        return format;
    }
}
