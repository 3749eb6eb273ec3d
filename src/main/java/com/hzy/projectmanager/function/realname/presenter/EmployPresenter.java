/*
 * Loads monthly employment figures for the project stored under "function_lwsm" and turns them
 * into bar-chart input for the view. getMonthBarChartData enqueues a request with the stored uuid
 * and project id. mEmploymentCallback parses the reply into ResultInfo<EmploymentInfo> and builds
 * several things from it: three summary counts, x labels with a leading blank, x positions and
 * three value series. It then calls refreshView once, or calls requestFailure.
 * getMonthBarChartDataTest sends fixed values of the same shape through the same refreshView call.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.EmploymentInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.EmployContract;
import com.hzy.projectmanager.function.realname.model.EmployModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployPresenter extends BaseMvpPresenter<EmployContract.View> implements EmployContract.Presenter {
    private final EmployContract.Model mModel = new EmployModel();

    @Override
    public void getMonthBarChartData() {
        try {
            // Failures while building or enqueuing the request are only printed, and the view is
            // not told.
            String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramMap.put("projectId", projectId);

            // The request is asynchronous, and its result is handled in mEmploymentCallback.
            mModel.getMonthBarChartData(paramMap).enqueue(mEmploymentCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set at construction as a field initializer, so it is already in place whenever
     * getMonthBarChartData enqueues it.
     */
    private final Callback<ResponseBody> mEmploymentCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Skips all work if the view detached while the request was pending.
            if (!isViewAttached()) return;

            // A non-2xx response has a null body. body.string() then throws and falls through to
            // the generic failure message.
            ResponseBody body = response.body();
            try {
                String json = body.string();
                Log.e("mEmploymentCallback", json);

                Type type = new TypeToken<ResultInfo<EmploymentInfo>>() {
                }.getType();
                ResultInfo<EmploymentInfo> resultInfo = (ResultInfo<EmploymentInfo>) GsonParse.parseJson(json, type);

                if (resultInfo != null) {
                    // A null code, data or item list throws inside the try and is reported with
                    // the generic failure message.
                    if (resultInfo.getCode().equals("200")) {
                        String nowCount = resultInfo.getData().getNowcount();
                        String inside = resultInfo.getData().getInside();
                        String outside = resultInfo.getData().getOutside();
                        // The view reads these summary counts by index in the order now, inside,
                        // outside.
                        List<String> datalist = new ArrayList<>();
                        datalist.add(nowCount);
                        datalist.add(inside);
                        datalist.add(outside);

                        List<EmploymentInfo.ItemBean> ItemBean = resultInfo.getData().getItem();
                        //x坐标
                        String[] xValues = getTitleString(ItemBean);

                        //数据
                        List<Float> data1 = new ArrayList<>();
                        List<Float> data2 = new ArrayList<>();
                        List<Float> data3 = new ArrayList<>();

                        // Positions run 0 to n for n items, matching the n+1 labels that include
                        // the leading blank. For example, 6 items give positions 0–6 and labels
                        // "", t1…t6, while each series holds 6 values.
                        List<Float> xAxis = new ArrayList<>();
                        for (int i = 0; i < ItemBean.size()+1; i++) {
                            xAxis.add((float) i);
                        }
                        List<List<Float>> seriesValues = new ArrayList<>();

                        List<String> legend = new ArrayList<>();
                        legend.add("");
                        legend.add("");
                        legend.add("");

                        // Float.parseFloat throws on a null or non-numeric count. One bad item
                        // therefore fails the whole chart with the generic message.
                        for (int i=0;i<ItemBean.size();i++){
                            data1.add(Float.parseFloat(ItemBean.get(i).getNowcount()));
                        }
                        for (int i=0;i<ItemBean.size();i++){
                            // The second series takes outside and the third takes inside. This is
                            // the reverse of the inside-then-outside order used in the summary
                            // list.
                            data2.add(Float.parseFloat(ItemBean.get(i).getOutside()));
                        }
                        for (int i=0;i<ItemBean.size();i++){
                            data3.add(Float.parseFloat(ItemBean.get(i).getInside()));
                        }
                        // The view receives the series in this order, as now, outside, inside.
                        seriesValues.add(data1);
                        seriesValues.add(data2);
                        seriesValues.add(data3);
                        mView.refreshView(xAxis, seriesValues, xValues, datalist);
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
     * Returns n+1 labels: a blank first entry, then each item's title in list order. For example,
     * two items titled "6月" and "5月" give {"", "6月", "5月"}.
     */
    private String[] getTitleString(List<EmploymentInfo.ItemBean> itemBeans) {
        List<String> list = new ArrayList<>();
        list.add("");
        for (int i =0;i<itemBeans.size();i++){
            list.add(itemBeans.get(i).getTitle());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Builds the same structures as the live callback from fixed values. These are 7 labels, x
     * positions 0–6, summary counts "1", "2", "3", and three series of six values each, all 1s, 2s
     * and 3s.
     */
    public void getMonthBarChartDataTest() {
        List<String> datalist = new ArrayList<>();
        datalist.add("1");
        datalist.add("2");
        datalist.add("3");
        String[] xValues = {"", "6月", "5月", "4月", "3月", "2月", "1月"};

        List<Float> data1 = new ArrayList<>();
        List<Float> data2 = new ArrayList<>();
        List<Float> data3 = new ArrayList<>();

        List<Float> xAxis = new ArrayList<>();
        for (int i = 0; i < xValues.length; i++) {
            xAxis.add((float) i);
        }
        List<List<Float>> seriesValues = new ArrayList<>();

        List<String> legend = new ArrayList<>();
        legend.add("");
        legend.add("");
        legend.add("");

        // Each loop runs xValues.length − 1 = 6 times, so every series has one value fewer than
        // there are labels. This matches the blank-first layout of the live path.
        for (int i=0;i<xValues.length-1;i++){
            data1.add(Float.parseFloat("1"));
        }
        for (int i=0;i<xValues.length-1;i++){
            data2.add(Float.parseFloat("2"));
        }
        for (int i=0;i<xValues.length-1;i++){
            data3.add(Float.parseFloat("3"));
        }
        seriesValues.add(data1);
        seriesValues.add(data2);
        seriesValues.add(data3);
        mView.refreshView(xAxis, seriesValues, xValues, datalist);
    }

}
