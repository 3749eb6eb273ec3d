/*
 * Fetches one month's attendance summary for the current function project and turns it into chart
 * data for the view. sendRequestDate builds a parameter map from the stored uuid, the project id
 * and a month string, then enqueues the model's call with the shared mMonthCallback.
 * getMonthBarChartData does the same for the current month. When the code is "200", the callback
 * formats the average work hours and builds a two-bar series for each detail entry. It also builds
 * parallel lists of class names and counts, and passes everything to refreshView. Any other code,
 * an unparsable body or an exception ends in requestFailure.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.MonthInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.MonthContract;
import com.hzy.projectmanager.function.realname.model.MonthModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthPresenter extends BaseMvpPresenter<MonthContract.View> implements MonthContract.Presenter {

    /**
     * Created once in the constructor. Every request reuses the same callback field, so
     * overlapping requests all report to the same view.
     */
    private final MonthContract.Model mModel;



    public MonthPresenter() {
        mModel = new MonthModel();
    }


    /**
     * 获取月考勤详情折线图数据
     *
     * @param monthStr 当前月的时间
     */
    @Override
    public void sendRequestDate(String monthStr) {

        // An empty or null month sends no request, so the view gets neither a refresh nor a
        // failure.
        if (TextUtils.isEmpty(monthStr)) return;

        //获取当前的projectId 参数
        String projectId;
        // An exception while building the parameters or enqueuing is only printed, and the view
        // hears nothing.
        try {

            projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");

            Map<String, Object> params = new HashMap<>();
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            params.put("month", monthStr);
            // enqueue runs the call asynchronously. The result arrives later in mMonthCallback,
            // possibly after the view has detached.
            mModel.sendRequestDate(params).enqueue(mMonthCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络连接回调
     */
    private final Callback<ResponseBody> mMonthCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The view may have detached while the call ran, so mView is not touched in that case.
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                // A null body throws here, and the catch below turns that into the generic failure
                // message.
                String s = body.string();
                Log.e("mMonthCallback", s);
                ResultInfo<MonthInfo> result = GsonParse.parseJson(s, new TypeToken<ResultInfo<MonthInfo>>() {
                }.getType());
                if (result != null) {
                    // A null code or null data throws in this branch and is also reported through
                    // the catch.
                    if (result.getCode().equals("200")) {
                        String inside = result.getData().getInside();
                        String allcount = result.getData().getAllcount();
                        String attendance = result.getData().getWorkHourCount();
                        double workHourAvg = result.getData().getWorkHourAvg();
                        String hourStr = "0";
                        // A zero average shows as "0" because the "0.0" pattern would format it as
                        // "0.0". For example, 7.25 gives "7.2" and 0.5 gives "0.5".
                        if (workHourAvg == 0) {
                            hourStr = "0";
                        } else
                            hourStr = new DecimalFormat("0.0").format(workHourAvg);

                        List<MonthInfo.DetailBean> detailBeanList = result.getData().getDetail();
                        List<List<BarEntry>> mDataLineAll = new ArrayList<>();
                        List<String> titleDate = new ArrayList<>();
                        List<String> comeInDate = new ArrayList<>();
                        List<String> AttendDate = new ArrayList<>();

                        // Without a detail list, the view still refreshes with the totals and four
                        // empty lists.
                        if (detailBeanList != null) {
                            // Each detail becomes its own two-bar series: x=1 holds inside and x=2
                            // holds allcount. For example, inside "12" and allcount "15" give
                            // entries (1,12) and (2,15). A null or non-numeric value throws from
                            // parseFloat and cancels the whole refresh.
                            for (int i = 0; i < detailBeanList.size(); i++) {
                                List<String> list = new ArrayList<>();
                                list.clear();
                                list.add(detailBeanList.get(i).getInside());
                                list.add(detailBeanList.get(i).getAllcount());
                                List<BarEntry> mData = new ArrayList<>();
                                mData.clear();
                                for (int j = 0; j < list.size(); j++) {
                                    mData.add(new BarEntry(j + 1, Float.parseFloat(list.get(j))));
                                }
                                mDataLineAll.add(mData);
                            }

                            // These three lists stay index-aligned with mDataLineAll, with one
                            // element per detail entry in server order.
                            for (int i = 0; i < detailBeanList.size(); i++) {
                                titleDate.add(detailBeanList.get(i).getClassName());
                            }

                            for (int i = 0; i < detailBeanList.size(); i++) {
                                comeInDate.add(detailBeanList.get(i).getInside());
                            }

                            for (int i = 0; i < detailBeanList.size(); i++) {
                                AttendDate.add(detailBeanList.get(i).getAllcount());
                            }

                        }
                        // The totals are passed as the server's strings unchanged. Only the
                        // average hours is reformatted.
                        mView.refreshView(mDataLineAll, titleDate, allcount, inside, attendance, hourStr,comeInDate,AttendDate);
                    } else {
                        mView.requestFailure(result.getMessage());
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
     * Requests the month that contains the device's current date.
     */
    public void getMonthBarChartData() {
        sendRequestDate(getCurrentDate());
    }

    public String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current moment.
        cal.add(Calendar.DATE, 0);
        Date today = cal.getTime();
        // The pattern gives a four-digit year, a dash and a two-digit month, which is the form
        // sent as the month parameter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(today);
    }


}
