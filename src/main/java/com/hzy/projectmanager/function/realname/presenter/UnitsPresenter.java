/*
 * Requests two views of the units in the current function project: a bar chart of unit types and a
 * unit list. getTypeBarChartData shows loading and enqueues mUnitTypeCallback, while getRecordData
 * enqueues mUnitsListCallback. Both send the stored uuid and project id. The type callback turns
 * each returned value into a bar and passes the titles as an array. The list callback forwards the
 * parsed list as it is. Each callback reports a non-"200" code, an unparsable body, an exception
 * or a connection failure through requestFailure.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.UnitsInfoBean;
import com.hzy.modulebase.bean.realname.UnitsTypeInfoBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.UnitsContract;
import com.hzy.projectmanager.function.realname.model.UnitsModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitsPresenter extends BaseMvpPresenter<UnitsContract.View> implements UnitsContract.Presenter {

    private final UnitsContract.Model mModel;

    public UnitsPresenter() {
        mModel = new UnitsModel();
    }

    @Override
    public void getTypeBarChartData() {
        // Without an attached view, no request is sent and no loading indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        //获取当前的projectId 参数
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
        // Sized for exactly the two parameters put below.
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        mModel.getTypeBarChartData(params).enqueue(mUnitTypeCallback);
    }

    @Override
    public void getRecordData() {
        // Unlike getTypeBarChartData, this request shows no loading indicator.
        if (!isViewAttached()) return;
        //获取当前的projectId 参数
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        mModel.getRecordData(params).enqueue(mUnitsListCallback);
    }

    /**
     * 获取单位类型柱状图数据的网络回调
     */
    private final Callback<ResponseBody> mUnitTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                // A null body throws here and ends in the generic failure message from the catch.
                String s = body.string();
                ResultInfo<UnitsTypeInfoBean> result = GsonParse.parseJson(s, new TypeToken<ResultInfo<UnitsTypeInfoBean>>() {
                }.getType());
                if (result != null) {
                    if (result.getCode().equals("200")) {
                        List<String> datalist = result.getData().getData();

                        //数字转换
                        List<BarEntry> barTypeSaturationList = new ArrayList<>();

                        // Bars start at x = 1, in list order. For example, data ["4", "7"] gives
                        // (1,4) and (2,7). A null or non-numeric value throws and fails the whole
                        // chart through the catch.
                        for (int i = 0; i < datalist.size(); i++) {
                            barTypeSaturationList.add(new BarEntry(i + 1, Float.parseFloat(datalist.get(i))));
                        }

                        //标签
                        List<String> titleDate = result.getData().getTitle();
                        // The extra empty title makes the label array one longer than the bar
                        // list. For example, titles [A, B] become [A, B, ""]. This adds to the
                        // parsed list itself.
                        titleDate.add("");
                        String[] typeDate = titleDate.toArray(new String[titleDate.size()]);
                        mView.refreshPresentBarChartData(barTypeSaturationList, typeDate);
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
     * 获取单位列表数据的回调
     */
    private final Callback<ResponseBody> mUnitsListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                String s = body.string();
                ResultInfo<List<UnitsInfoBean>> result = GsonParse.parseJson(s, new TypeToken<ResultInfo<List<UnitsInfoBean>>>() {
                }.getType());
                if (result != null) {
                    if (result.getCode().equals("200")) {
                        // The parsed list goes to the view unchanged, including when the data
                        // field is null.
                        mView.refreshUnitData(result.getData());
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
}
