/*
 * Requests statistics for the current project, parses each JSON reply into a TowerStatisticBean
 * and turns its sections into chart data for the view. Each of the three public request methods
 * shows loading, builds a parameter map with the project id (plus a date for two of them) and
 * enqueues one of three shared callbacks. Each callback checks that the view is attached, hides
 * loading, parses the body and calls the private builders it needs. Each builder returns quietly
 * when its section or data list is null. A parse or number-format exception goes to the view
 * through the callback's catch.
 */
package com.hzy.projectmanager.function.tower.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.tower.bean.SosInfoByDeviceBean;
import com.hzy.projectmanager.function.tower.bean.SosInfoByPersonBean;
import com.hzy.projectmanager.function.tower.bean.SosInfoByTypeBean;
import com.hzy.projectmanager.function.tower.bean.TowerStatisticBean;
import com.hzy.projectmanager.function.tower.contract.TowerStatisticContract;
import com.hzy.projectmanager.function.tower.model.TowerStatisticModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only state is the model and the three callbacks. mView may be used only while
 * isViewAttached() holds, so every entry point and callback checks it first.
 */
public class TowerStatisticPresenter extends BaseMvpPresenter<TowerStatisticContract.View>
        implements TowerStatisticContract.Presenter {

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private TowerStatisticContract.Model mModel;

    public TowerStatisticPresenter() {
        mModel = new TowerStatisticModel();
    }

    @Override
    public void getData() {
        // Returning before showLoading means a detached view never gets a loading state that
        // nothing would hide.
        if (!isViewAttached()) return;
        mView.showLoading();

        Map<String, Object> mapParams = new HashMap<>(1);
        mapParams.put("project_id", FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
        mModel.getStaData(mapParams).enqueue(mCallback);
    }

    @Override
    public void getSosDataByDate(String sosDate) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> mapParams = new HashMap<>(2);
        mapParams.put("project_id", FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
        // The date string is sent exactly as given; it is not checked here.
        mapParams.put("sosDate", sosDate);
        mModel.getSosData(mapParams).enqueue(mSosCallback);
    }

    @Override
    public void getRecycleDataByDate(String hoistingDate) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> mapParams = new HashMap<>(2);
        mapParams.put("project_id", FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
        mapParams.put("hoistingDate", hoistingDate);
        mModel.getRecycleData(mapParams).enqueue(mRecycleCallback);
    }

    /**
     * Handles replies to getRecycleDataByDate. Only the two hoisting bar charts are refreshed. The
     * same callback object is reused for every such request.
     */
    private Callback<ResponseBody> mRecycleCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // Loading is hidden before the body is parsed. So a null body ends the request with
            // no error reported to the view.
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the whole OkHttp body, which can be consumed only once.
                    ResultInfo<TowerStatisticBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<TowerStatisticBean>>() {
                    }.getType());
                    TowerStatisticBean statisticBean = resultInfo.getData();
                    // The device chart is built first, so an exception in it also stops the person
                    // chart.
                    getHorInfoByDevice(statisticBean);
                    getHorInfoByPerson(statisticBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // Network failures and parse errors are passed to the view.
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mSosCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null) {
                try {

                    ResultInfo<TowerStatisticBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<TowerStatisticBean>>() {
                    }.getType());
                    // This is the only callback that checks resultInfo for null. The other two
                    // would throw at getData(), and their catch would report it to the view.
                    if (resultInfo != null) {
                        TowerStatisticBean statisticBean = resultInfo.getData();
                        // Runs in this order: pie, device SOS, person SOS. An exception in one
                        // skips the ones after it.
                        getCategoryList(statisticBean);
                        getSosInfoByDevice(statisticBean);
                        getSosInfoByPerson(statisticBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<TowerStatisticBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<TowerStatisticBean>>() {
                    }.getType());
                    TowerStatisticBean statisticBean = resultInfo.getData();

                    // This assumes getDeviceData() is non-null. A null throws, the catch reports
                    // it, and none of the charts below are drawn.
                    String alert = statisticBean.getDeviceData().getFalseNum();
                    String device = statisticBean.getDeviceData().getDeviceTotalNum();
                    String time = statisticBean.getDeviceData().getTotalRunTime();
                    String online = statisticBean.getDeviceData().getOnLineDeviceNum();
                    // The four summary values are passed on as strings, unchanged, in the order
                    // alert, device total, run time, online.
                    mView.refreshDeviceData(alert, device, time, online);

                    // Each builder returns early on its own missing section, so that chart alone
                    // stays as it was. An exception in any builder skips all the builders after
                    // it.
                    getSosInfoByDevice(statisticBean);
                    getSosInfoByPerson(statisticBean);
                    getHorInfoByDevice(statisticBean);
                    getHorInfoByPerson(statisticBean);
                    getCategoryList(statisticBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                // Only this callback reports a null body, using the HTTP status message as the
                // error text.
                mView.onError(new Exception(response.message()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Builds the per-person hoisting bar chart from parallel lists: getData() holds the counts and
     * getName() holds the labels.
     */
    private void getHorInfoByPerson(TowerStatisticBean statisticBean) {
        if (statisticBean.getHoistingCountByPerson() == null) return;
        List<String> datas = statisticBean.getHoistingCountByPerson().getData();
        if (datas == null) return;
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Bars start at x = 1, not 0, so bar i sits at x = i + 1. Three counts give bars at 1,
            // 2 and 3. A non-numeric count throws here; the callback's catch reports it, and the
            // rest of that response's charts are skipped.
            BarEntry entry = new BarEntry(i + 1, Float.parseFloat(datas.get(i)));
            entries.add(entry);
        }
        // This list is used without a null check. A null throws here and is reported by the
        // callback. With names A and B the labels become A, B, "" for bars at x = 1 and 2.
        List<String> titles = statisticBean.getHoistingCountByPerson().getName();
        // trailing empty label for the axis
        titles.add("");

        String[] string = titles.toArray(new String[titles.size()]);
        mView.refreshHorByPersion(entries, string);
    }

    /**
     * Same steps as the per-person version, using the per-device hoisting section and
     * refreshHorByDevice.
     */
    private void getHorInfoByDevice(TowerStatisticBean statisticBean) {
        if (statisticBean.getHoistingCountByDevice() == null) return;
        List<String> datas = statisticBean.getHoistingCountByDevice().getData();
        if (datas == null) return;
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            BarEntry entry = new BarEntry(i + 1, Float.parseFloat(datas.get(i)));
            entries.add(entry);
        }
        List<String> titles = statisticBean.getHoistingCountByDevice().getName();
        // trailing empty label for the axis
        titles.add("");

        String[] string = titles.toArray(new String[titles.size()]);
        mView.refreshHorByDevice(entries, string);
    }

    /**
     * Builds a grouped chart with two series per device: early-warning counts and alarm counts.
     */
    private void getSosInfoByDevice(TowerStatisticBean statisticBean) {
        SosInfoByDeviceBean infoByDeviceBean = statisticBean.getSosInfoByDevice();
        if (infoByDeviceBean == null) return;
        List<SosInfoByDeviceBean.DataBean> data = infoByDeviceBean.getData();
        if (data == null) return;
        String[] variables = getTitleString(data);
        List<Float> xValues = new ArrayList<>();
        // Adds one more x position than there are devices, so it lines up with the labels, which
        // start with "". Two devices give x = 0, 1, 2 and labels "", t1, t2.
        for (int i = 0; i < data.size() + 1; i++) {
            xValues.add((float) i);
        }
        List<List<Float>> yValues = new ArrayList<>();

        List<Float> yValues1 = new ArrayList<>();
        List<Float> yValues2 = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // Concatenating with "" turns whatever getEarlywarning() returns into a string. A null
            // becomes "null", which parseFloat rejects.
            float alertNum = Float.parseFloat("" + data.get(i).getEarlywarning());
            yValues1.add(alertNum);
        }
        for (int i = 0; i < data.size(); i++) {
            float alarmNum = Float.parseFloat("" + data.get(i).getCallpolice());
            yValues2.add(alarmNum);
        }

        // The early-warning series is always first and the alarm series second. legendTitle is
        // passed along as received, in that order.
        yValues.add(yValues1);
        yValues.add(yValues2);
        List<String> legendTitle = infoByDeviceBean.getTitle();
        mView.refreshSosInfoByDevice(xValues, yValues, variables, legendTitle);
    }

    /**
     * Same structure as the per-device builder, for persons.
     */
    private void getSosInfoByPerson(TowerStatisticBean statisticBean) {
        SosInfoByPersonBean infoByPersonBean = statisticBean.getSosInfoByPerson();
        if (infoByPersonBean == null) return;
        List<SosInfoByPersonBean.DataBeanXx> data = infoByPersonBean.getData();
        if (data == null) return;
        String[] variables = getPersonTitleString(data);
        List<Float> xValues = new ArrayList<>();
        for (int i = 0; i < data.size() + 1; i++) {
            xValues.add((float) i);
        }
        List<List<Float>> yValues = new ArrayList<>();

        List<Float> yValues1 = new ArrayList<>();
        List<Float> yValues2 = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // These counts are parsed as strings directly. A null or non-numeric value throws, and
            // the callback's catch reports it.
            float alertNum = Float.parseFloat(data.get(i).getEarlywarning());
            yValues1.add(alertNum);
        }
        for (int i = 0; i < data.size(); i++) {
            float alarmNum = Float.parseFloat(data.get(i).getCallpolice());
            yValues2.add(alarmNum);
        }

        yValues.add(yValues1);
        yValues.add(yValues2);
        List<String> legendTitle = infoByPersonBean.getTitle();
        mView.refreshSosInfoByPersion(xValues, yValues, variables, legendTitle);
    }

    /**
     * Builds the pie chart of SOS counts by type. Each entry uses the item's name as its label and
     * its value as the slice size.
     */
    private void getCategoryList(TowerStatisticBean statisticBean) {
        SosInfoByTypeBean infoByTypeBean = statisticBean.getSosInfoByType();
        if (infoByTypeBean == null) return;
        List<SosInfoByTypeBean.DataBeanX> data = infoByTypeBean.getData();
        if (data == null) return;
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.clear();
        // Sums the raw values only to detect an all-zero result. For values 3 and 2 temp becomes 5
        // and the entries are sent. For 0 and 0 it stays 0 and null is sent. An empty list also
        // leaves 0.
        int temp = 0;
        for (int i = 0; i < data.size(); i++) {
            String levelTitle = data.get(i).getName();
            temp = temp + data.get(i).getValue();
            String levelValue = "" + data.get(i).getValue();
            // The value is converted to a string and parsed back to float for the PieEntry. The
            // label stays the item's name, which may be null.
            entries.add(new PieEntry(Float.parseFloat(levelValue), levelTitle));
        }
        // all values zero: show the empty state instead of a pie
        if (temp == 0) {
            mView.refreshPieList(null);
        } else {
            mView.refreshPieList(entries);
        }
    }


    /**
     * Returns x-axis labels with a leading "" so that label k matches x position k. The title of
     * device i lands at index i + 1. An empty list gives just [""].
     */
    private String[] getTitleString(List<SosInfoByDeviceBean.DataBean> beans) {
        List<String> variables = new ArrayList<>();
        variables.add("");
        for (int i = 0; i < beans.size(); i++) {
            String varTitle = beans.get(i).getTitle();
            variables.add(varTitle);
        }
        return variables.toArray(new String[variables.size()]);
    }

    /**
     * Same as getTitleString, for the per-person items used by getSosInfoByPerson.
     */
    private String[] getPersonTitleString(List<SosInfoByPersonBean.DataBeanXx> beans) {
        List<String> variables = new ArrayList<>();
        variables.add("");
        for (int i = 0; i < beans.size(); i++) {
            String varTitle = beans.get(i).getTitle();
            variables.add(varTitle);
        }
        return variables.toArray(new String[variables.size()]);
    }
}
