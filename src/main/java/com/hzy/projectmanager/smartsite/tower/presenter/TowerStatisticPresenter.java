/*
 * Presenter for the tower crane statistics screen: it requests counts, trends and statistics for
 * the tower-crane function project, turns each response into chart data (pie slices, bar entries,
 * line series) and hands the result to the attached view. Requests go out on two paths:
 * HZYBaseRequest queries with a BaseResultListener, and a Retrofit Call from mModel completed by
 * one of the Callback fields. The private builders read one TowerStatisticBean and refresh a
 * single chart each. Bar and line charts built from a bean reserve x index 0 for a blank label, so
 * data starts at x = 1.
 */
package com.hzy.projectmanager.smartsite.tower.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.tower.bean.SosInfoByDeviceBean;
import com.hzy.projectmanager.smartsite.tower.bean.SosInfoByPersonBean;
import com.hzy.projectmanager.smartsite.tower.bean.TowerInfoCountBean;
import com.hzy.projectmanager.smartsite.tower.bean.TowerInfoTrendCountBean;
import com.hzy.projectmanager.smartsite.tower.bean.TowerStatisticBean;
import com.hzy.projectmanager.smartsite.tower.bean.TowerTrendBean;
import com.hzy.projectmanager.smartsite.tower.bean.TowerTrendCountBean;
import com.hzy.projectmanager.smartsite.tower.contract.TowerStatisticContract;
import com.hzy.projectmanager.smartsite.tower.model.TowerStatisticModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 塔机统计
 */
public class TowerStatisticPresenter extends BaseMvpPresenter<TowerStatisticContract.View> {
    /**
     * Parses the body as ResultInfo<TowerStatisticBean> and feeds the same bean to the
     * SOS-by-person, hoisting-by-device and hoisting-by-person builders in that order, so one
     * response refreshes three charts. Any exception is printed, and the charts after the failing
     * step are not refreshed.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // mView is touched only while a view is attached; a response that arrives after detach
            // is dropped, and hideLoading is skipped with it.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    // The anonymous TypeToken subclass captures the generic type
                    // ResultInfo<TowerStatisticBean>, which a class literal cannot express, so
                    // Gson can build the nested data bean.
                    Type resultType = new TypeToken<ResultInfo<TowerStatisticBean>>() {
                    }.getType();
                    // string() consumes the response body, so it is read only once here.
                    ResultInfo<TowerStatisticBean> info = GsonParse.parseJson(responseBody.string(), resultType);
                    // info is used without a null check; a null parse result throws here, and the
                    // catch block handles it.
                    TowerStatisticBean data = info.getData();

                    // The return values of these four getters are discarded; a null device data
                    // throws a NullPointerException that the catch block handles, and then none of
                    // the charts below are refreshed.
                    data.getDeviceData().getFalseNum();
                    data.getDeviceData().getDeviceTotalNum();
                    data.getDeviceData().getTotalRunTime();
                    data.getDeviceData().getOnLineDeviceNum();
                    //安全预警、报警统计
                    getSosInfoByPerson(data);
                    //塔机吊次统计
                    getHorInfoByDevice(data);
                    //司机吊次统计
                    getHorInfoByPerson(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Called on network or conversion failure. It hides the loading indicator and forwards the
        // throwable to the view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(throwable);
        }
    };

    /**
     * Same parsing as mCallback, but it refreshes only the SOS-by-person chart and skips a null
     * ResultInfo instead of throwing.
     */
    private final Callback<ResponseBody> mSosCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    Type resultType = new TypeToken<ResultInfo<TowerStatisticBean>>() {
                    }.getType();
                    ResultInfo<TowerStatisticBean> info = GsonParse.parseJson(responseBody.string(), resultType);
                    if (info != null) {
                        TowerStatisticBean data = info.getData();
                        //安全预警、报警统计
                        getSosInfoByPerson(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(throwable);
        }
    };

    /**
     * Completes the Retrofit call made by getRecycleDataByDate and refreshes only the two
     * hoisting-count bar charts from the parsed bean.
     */
    private final Callback<ResponseBody> mRecycleCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    Type resultType = new TypeToken<ResultInfo<TowerStatisticBean>>() {
                    }.getType();
                    ResultInfo<TowerStatisticBean> info = GsonParse.parseJson(responseBody.string(), resultType);
                    TowerStatisticBean data = info.getData();

                    //塔机吊次统计
                    getHorInfoByDevice(data);
                    //司机吊次统计
                    getHorInfoByPerson(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the other two callbacks, parse or build errors also reach the view.
                    // hideLoading has already run above, so the indicator is not left showing.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(throwable);
        }
    };

    /**
     * Supplies the Retrofit Call for getRecycleDataByDate. It is created with the presenter and
     * never reassigned.
     */
    private final TowerStatisticContract.Model mModel = new TowerStatisticModel();

    /**
     * 塔吊基本信息
     */
    public void getInfoCount() {
        // Every request is scoped by the project id of the "function_TowerCrane" function project,
        // and the map's capacity hint matches its parameter count.
        Map<String, Object> params = new HashMap<>(1);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());

        HZYBaseRequest baseRequest = HZYBaseRequest.getInstance();
        baseRequest.get(mView, true).query("api/huizhuyun-hardware-data-center/tower/crane/infoCount", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // The data JSON becomes a TowerInfoCountBean; when parsing yields null, the view
                // gets no callback at all.
                TowerInfoCountBean bean = JUtils.parseObject(response.getDataJson(), TowerInfoCountBean.class);
                if (bean != null) {
                    mView.onInfoCountSuccess(bean);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onError(throwable);
                return false;
            }
        });
    }

    /**
     * 预警、报警数量统计
     *
     * @param day 日期
     */
    public void getTrendCount(String day) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        params.put("day", day);

        HZYBaseRequest baseRequest = HZYBaseRequest.getInstance();
        baseRequest.get(mView, true).query("api/huizhuyun-hardware-data-center/tower/alarm/trendCount", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // A null bean ends the success path with no view callback.
                TowerTrendCountBean bean = JUtils.parseObject(response.getDataJson(), TowerTrendCountBean.class);
                if (bean != null) {
                    ArrayList<PieEntry> entries = new ArrayList<>();
                    // Two slices in fixed order: getAlarmSum under the 预警数量 label, then
                    // getWarningSum under the 报警数量 label. For example, sums 3 and 5 give slices of
                    // 3 and 5 whose labels end in "：3" and "：5".
                    entries.add(new PieEntry(bean.getAlarmSum(), "预警数量：" + bean.getAlarmSum()));
                    entries.add(new PieEntry(bean.getWarningSum(), "报警数量：" + bean.getWarningSum()));
                    mView.onTrendCountSuccess(entries);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onError(throwable);
                return false;
            }
        });
    }

    /**
     * 预警、报警趋势
     *
     * @param day 日期
     */
    public void getTrend(String day) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        params.put("day", day);

        HZYBaseRequest baseRequest = HZYBaseRequest.getInstance();
        baseRequest.get(mView, true).query("api/huizhuyun-hardware-data-center/tower/alarm/trend", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // Builds two line series, one from getAlarm and one from getWarning, and sends
                // them to the device SOS chart.
                TowerTrendBean bean = JUtils.parseObject(response.getDataJson(), TowerTrendBean.class);
                if (bean != null) {
                    //安全预警、报警统计
                    List<List<Float>> series = new ArrayList<>();
                    List<Float> earlywarning = new ArrayList<>();
                    List<Float> callpolice = new ArrayList<>();

                    for (int i = 0; i < bean.getAlarm().size(); i++) {
                        // Prefixing "" and calling String.valueOf turn each element into text
                        // before parseFloat. For example, 4 becomes "4", then 4.0f. A null element
                        // becomes "null" and throws NumberFormatException.
                        earlywarning.add(Float.parseFloat("" + String.valueOf(bean.getAlarm().get(i))));
                    }
                    for (int i = 0; i < bean.getWarning().size(); i++) {
                        callpolice.add(Float.parseFloat("" + String.valueOf(bean.getWarning().get(i))));
                    }
                    // Series order matches title order: index 0 is the early-warning list and
                    // index 1 the alarm list, and the view pairs them by position.
                    series.add(earlywarning);
                    series.add(callpolice);
                    List<String> title = new ArrayList<>();
                    title.add("预警数量");
                    title.add("报警数量");
                    // The x-value argument here is the early-warning series itself, and the
                    // x-title array is new String[2] with both entries null.
                    mView.refreshSosInfoByDevice(earlywarning, series, new String[title.size()], title);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onError(throwable);
                return false;
            }
        });
    }

    /**
     * 塔吊预警、报警趋势
     *
     * @param day 日期
     */
    public void getInfoTrendCount(String day) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        params.put("day", day);

        HZYBaseRequest baseRequest = HZYBaseRequest.getInstance();
        baseRequest.get(mView, true).query("api/huizhuyun-hardware-data-center/tower/crane/infoTrendCount", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // Same construction as getTrend, but it reads getAlarmSumList and
                // getWarningSumList, and the result goes to the person SOS chart through
                // refreshSosInfoByPersion.
                TowerInfoTrendCountBean bean = JUtils.parseObject(response.getDataJson(), TowerInfoTrendCountBean.class);
                if (bean != null) {
                    //安全预警、报警统计
                    List<List<Float>> series = new ArrayList<>();
                    List<Float> earlywarning = new ArrayList<>();
                    List<Float> callpolice = new ArrayList<>();

                    for (int i = 0; i < bean.getAlarmSumList().size(); i++) {
                        earlywarning.add(Float.parseFloat("" + String.valueOf(bean.getAlarmSumList().get(i))));
                    }
                    for (int i = 0; i < bean.getWarningSumList().size(); i++) {
                        callpolice.add(Float.parseFloat("" + String.valueOf(bean.getWarningSumList().get(i))));
                    }
                    series.add(earlywarning);
                    series.add(callpolice);
                    List<String> title = new ArrayList<>();
                    title.add("预警数量");
                    title.add("报警数量");
                    // As in getTrend, the early-warning list is reused as the x values, and the x
                    // titles are a two-element array of nulls.
                    mView.refreshSosInfoByPersion(earlywarning, series, new String[title.size()], title);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onError(throwable);
                return false;
            }
        });
    }

    /**
     * 请求统计数据
     */
    public void getData() {
        // Returns before showLoading when no view is attached, so no request starts without one.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        Map<String, Object> params = new HashMap<>(1);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());

        HZYBaseRequest baseRequest = HZYBaseRequest.getInstance();
        // This path refreshes only the two hoisting-count bar charts; the SOS charts come from
        // separate trend requests.
        baseRequest.get(mView, true).query("api/huizhuyun-hardware-data-center/tower/mobile/statistics", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // getDataJson is parsed straight into TowerStatisticBean, with no ResultInfo
                // wrapper as in the Retrofit callbacks.
                TowerStatisticBean data = GsonParse.parseJson(response.getDataJson(), TowerStatisticBean.class);
                if (data != null) {
                    data.getDeviceData().getFalseNum();
                    data.getDeviceData().getDeviceTotalNum();
                    data.getDeviceData().getTotalRunTime();
                    data.getDeviceData().getOnLineDeviceNum();
                    //塔机吊次统计
                    getHorInfoByDevice(data);
                    //司机吊次统计
                    getHorInfoByPerson(data);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onError(throwable);
                return false;
            }
        });
    }


    /**
     * 获取安全预警、报警统计
     * 中间变量刷新UI
     */
    private void getSosInfoByDevice(TowerStatisticBean data) {
        // Builds the device SOS line chart from the bean. A null sosInfoByDevice or a null data
        // list returns without any view refresh.
        SosInfoByDeviceBean sosInfoByDevice = data.getSosInfoByDevice();
        if (sosInfoByDevice == null) {
            return;
        }
        List<SosInfoByDeviceBean.DataBean> beanList = sosInfoByDevice.getData();
        if (beanList == null) {
            return;
        }
        String[] xTitle = getTitleString(beanList);
        // Holds beanList.size() + 1 x positions, matching the title array that has one leading
        // blank. For example, two devices give [0.0, 1.0, 2.0] against titles ["", t1, t2].
        List<Float> xVais = new ArrayList<>();
        for (int i = 0; i < beanList.size() + 1; i++) {
            xVais.add((float) i);
        }
        List<List<Float>> series = new ArrayList<>();
        List<Float> earlywarning = new ArrayList<>();
        List<Float> callpolice = new ArrayList<>();
        //安全预警、报警统计
        for (int i = 0; i < beanList.size(); i++) {
            // Each early-warning value is concatenated to text and parsed; a non-numeric value
            // throws NumberFormatException, which is not caught in this method.
            earlywarning.add(Float.parseFloat("" + (beanList.get(i).getEarlywarning())));
        }
        for (int i = 0; i < beanList.size(); i++) {
            callpolice.add(Float.parseFloat("" + String.valueOf(beanList.get(i).getCallpolice())));
        }
        series.add(earlywarning);
        series.add(callpolice);
        // Legend titles come from the bean here, not from fixed strings as in getTrend.
        List<String> title = sosInfoByDevice.getTitle();
        mView.refreshSosInfoByDevice(xVais, series, xTitle, title);
    }

    /**
     * 按吊装日期请求吊次统计
     */

    public void getRecycleDataByDate(String hoistingDate) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        Map<String, Object> params = new HashMap<>(2);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId());
        params.put("hoistingDate", hoistingDate);

        // enqueue runs the request asynchronously, so this method returns before any chart is
        // refreshed.
        mModel.getRecycleData(params).enqueue(mRecycleCallback);
    }
    /**
     * 获取司机吊次
     */
    private void getHorInfoByPerson(TowerStatisticBean data) {
        // A missing person hoisting block or data list ends the method quietly, leaving the chart
        // as it was.
        if (data.getHoistingCountByPerson() == null) {
            return;
        }
        List<String> list1 = data.getHoistingCountByPerson().getData();

        if (list1 == null) {
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            // Each count string is parsed as a float at x = i + 1. For example, ["5", "8"] gives
            // bars (1, 5.0) and (2, 8.0).
            entries.add(new BarEntry(i + 1, Float.parseFloat(list1.get(i))));
        }
        List<String> name = data.getHoistingCountByPerson().getName();
        // Inserts a blank label at the front of the bean's own name list, so names ["A", "B"] become
        // ["", "A", "B"]. Each call on the same bean adds another blank.
        name.add(0, "");
        String[] xValues = name.toArray(new String[name.size()]);

        mView.refreshHorByPersion(entries, xValues);
    }

    /**
     * 获取塔机吊次
     */
    private void getHorInfoByDevice(TowerStatisticBean data) {
        // Returns without a refresh when the device hoisting block is absent.
        if (data.getHoistingCountByDevice() == null) {
            return;
        }
        List<String> list1 = data.getHoistingCountByDevice().getData();

        if (list1 == null) {
            return;
        }
        // x starts at 1 because index 0 of xValues is the blank label added below. With names
        // ["T1", "T2"] and counts ["5", "8"], the labels become ["", "T1", "T2"], so bar x = 1
        // shows "T1" and x = 2 shows "T2".
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            entries.add(new BarEntry(i + 1, Float.parseFloat(list1.get(i))));
        }
        List<String> name = data.getHoistingCountByDevice().getName();
        // Inserts into the bean's own name list, so each call on the same bean adds another
        // leading blank.
        name.add(0, "");
        String[] xValues = name.toArray(new String[name.size()]);
        mView.refreshHorByDevice(entries, xValues);
    }

    /**
     * 获取司机报警统计
     */
    private void getSosInfoByPerson(TowerStatisticBean data) {
        // Builds the person SOS line chart with the same layout as the device version. A null
        // block or data list returns without a refresh.
        SosInfoByPersonBean personBean = data.getSosInfoByPerson();
        if (personBean == null) {
            return;
        }
        List<SosInfoByPersonBean.DataBeanXx> beanList = personBean.getData();
        if (beanList == null) {
            return;
        }
        String[] titleString = getPersonTitleString(beanList);

        List<Float> xVais = new ArrayList<>();
        for (int i = 0; i < beanList.size() + 1; i++) {
            xVais.add((float) i);
        }
        List<List<Float>> series = new ArrayList<>();
        List<Float> earlywarning = new ArrayList<>();
        List<Float> callpolice = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            // These getters return strings that are parsed directly; a null value throws
            // NullPointerException and a non-numeric one throws NumberFormatException.
            earlywarning.add(Float.parseFloat(beanList.get(i).getEarlywarning()));
        }
        for (int i = 0; i < beanList.size(); i++) {
            callpolice.add(Float.parseFloat(beanList.get(i).getCallpolice()));
        }
        series.add(earlywarning);
        series.add(callpolice);
        List<String> title = personBean.getTitle();
        mView.refreshSosInfoByPersion(xVais, series, titleString, title);
    }

    /**
     * Returns a leading "" followed by each device title, giving length n + 1 to line up with the
     * n + 1 x positions; an empty list yields [""].
     */
    private String[] getTitleString(List<SosInfoByDeviceBean.DataBean> beanList) {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("");
        for (int i = 0; i < beanList.size(); i++) {
            strList.add(beanList.get(i).getTitle());
        }

        return strList.toArray(new String[strList.size()]);
    }

    /**
     * Same layout as getTitleString for person entries: "" first, then one title per entry in list
     * order.
     */
    private String[] getPersonTitleString(List<SosInfoByPersonBean.DataBeanXx> beanList) {
        ArrayList<String> strList = new ArrayList<>();
        strList.add("");
        for (int i = 0; i < beanList.size(); i++) {
            strList.add(beanList.get(i).getTitle());
        }
        return strList.toArray(new String[strList.size()]);
    }

}
