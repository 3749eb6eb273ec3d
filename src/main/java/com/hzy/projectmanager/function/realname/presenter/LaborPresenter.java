/*
 * Fetches four data sets for one project (a work-type pie, a bar chart, a team entrance list and
 * attendance records) and pushes them to the view. Each public method builds the same uuid and
 * projectId parameters and enqueues the model's call with its own callback field. Each callback
 * returns early when the view is detached, parses the body with GsonParse into a ResultInfo and
 * treats code "200" as success. On success it hands chart entries or lists to the view; otherwise
 * it calls requestFailure with the server message or a fixed text. The requests share only mModel
 * and mView, so they can be made in any order.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.BarInfo;
import com.hzy.modulebase.bean.realname.Entity;
import com.hzy.modulebase.bean.realname.RecordEntity;
import com.hzy.modulebase.bean.realname.RecordInfo;
import com.hzy.modulebase.bean.realname.TeamEntranceInfo;
import com.hzy.modulebase.bean.realname.WorkTypeInfoBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.realname.contract.LaborContract;
import com.hzy.projectmanager.function.realname.model.LaborModel;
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

public class LaborPresenter extends BaseMvpPresenter<LaborContract.View> implements LaborContract.Presenter {

    /**
     * Created once in the constructor and used by all four request methods; each call it returns
     * is enqueued at once, so its result arrives later on the matching callback field.
     */
    private final LaborContract.Model mModel;

    public LaborPresenter() {
        mModel = new LaborModel();
    }

    /**
     * Requests the work-type breakdown; the result reaches the view only through
     * mWorkTypeCallback, either as pie entries or as a failure message.
     */
    @Override
    public void getPresentPieChartData() {
        try {
            // All four request methods build the same two parameters: the stored uuid and the
            // project id looked up under the "function_lwsm" key.
            String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
            Map<String, Object> params = new HashMap<>();
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            mModel.getPresentPieChartData(params).enqueue(mWorkTypeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One shared instance serves every pie request; it holds no per-call state, so overlapping
     * requests each deliver their own result in arrival order.
     */
    private final Callback<ResponseBody> mWorkTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The reply is dropped without reading the body once the view is detached, because
            // mView cannot be used then.
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody responseBody = response.body();
            try {
                // For a non-2xx reply, Retrofit's body() is null, so string() throws and the catch
                // below reports the generic failure text.
                String result = responseBody.string();
                Log.e("result_work_type", result);

                Type type = new TypeToken<ResultInfo<WorkTypeInfoBean>>() {
                }.getType();
                ResultInfo<WorkTypeInfoBean> resultInfo = GsonParse.parseJson(result, type);

                if (resultInfo != null) {
                    // Only the string code "200" counts as success; any other code passes the
                    // server's message to requestFailure, and a null code throws into the catch.
                    if (resultInfo.getCode().equals("200")) {
                        WorkTypeInfoBean bean = resultInfo.getData();
                        if (bean != null) {
                            ArrayList<PieEntry> entries = new ArrayList<>();
                            entries.clear();
                            List<WorkTypeInfoBean.DataBean> dataBeans = bean.getData();
                            // Each item becomes one slice, with its value string parsed as a float
                            // and its name as the label, so name "A" with value "12.5" gives
                            // PieEntry(12.5f, "A"); a non-numeric value throws and ends in the
                            // generic failure text.
                            for (int i = 0; i < dataBeans.size(); i++) {
                                String name = dataBeans.get(i).getName();
                                String value = dataBeans.get(i).getValue();
                                entries.add(new PieEntry(Float.parseFloat(value), name));
                            }
                            mView.refreshPresentPieChartData(entries);
                        } else {
                            mView.requestFailure("数据为空");
                        }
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

        // Network or conversion failures that produce no response arrive here and map to a fixed
        // cannot-connect message.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.requestFailure("无法连接服务器");
        }
    };

    /**
     * Requests the bar-chart data, which mPresentCallback turns into bar entries plus an
     * axis-label array.
     */
    @Override
    public void getPresentBarChartData() {
        try {
            String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
            Map<String, Object> params = new HashMap<>();
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            mModel.getPresentBarChartData(params).enqueue(mPresentCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mPresentCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();

            ResponseBody responseBody = response.body();

            try {
                String result = responseBody.string();
                Log.e("mPresentCallback", result);

                Type type = new TypeToken<ResultInfo<BarInfo>>() {
                }.getType();
                ResultInfo<BarInfo> resultInfo = GsonParse.parseJson(result, type);
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals("200")) {
                        List<BarEntry> entries = new ArrayList<>();
                        // The payload is a table of string rows; only the first row is drawn, and
                        // an empty table sends nothing to the view, neither data nor failure.
                        List<List<String>> list = resultInfo.getData().getData();
                        if (list.size() > 0) {
                            List<String> datas = list.get(0);

                            for (int i = 0; i < datas.size(); i++) {
                                // Bars are placed at x = i + 1, so the row ["4", "7"] gives
                                // BarEntry(1, 4f) and BarEntry(2, 7f); a non-numeric cell throws
                                // into the catch.
                                entries.add(new BarEntry(i + 1, Float.parseFloat(datas.get(i))));
                            }

                            // Labels come from the first title row with an empty string appended
                            // to that parsed list itself, so titles ["A", "B"] become the array
                            // {"A", "B", ""}.
                            List<String> title = resultInfo.getData().getTitle().get(0);
                            title.add("");
                            String[] strings = new String[title.size()];
                            strings = title.toArray(strings);
                            mView.refreshPresentBarChartData(entries, strings);
                        }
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
     * Requests the per-team entrance list; mTeamEntranceCallback passes the parsed list to the
     * view unchanged.
     */
    @Override
    public void getTeamEntranceData() {
        try {
            String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
            Map<String, Object> params = new HashMap<>();
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            mModel.getTeamEntranceData(params).enqueue(mTeamEntranceCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mTeamEntranceCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;

            ResponseBody body = response.body();
            try {
                String result = body.string();
                Log.e("mTeamEntranceCallback", result);

                Type type = new TypeToken<ResultInfo<List<TeamEntranceInfo>>>() {
                }.getType();
                ResultInfo<List<TeamEntranceInfo>> resultInfo = GsonParse.parseJson(result, type);
                if (resultInfo != null) {
                    // On "200" the data list goes to refreshGroupEntranceData exactly as parsed,
                    // including when it is null or empty.
                    if (resultInfo.getCode().equals("200"))
                        mView.refreshGroupEntranceData(resultInfo.getData());
                    else
                        mView.requestFailure(resultInfo.getMessage());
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
     * Requests attendance records; mRecordCallback turns them into table rows plus column headers
     * before refreshing the view.
     */
    @Override
    public void getRecordData() {
        try {
            String projectId = FunctionProjectUtil.getFunctionProjectId("function_lwsm");
            Map<String, Object> params = new HashMap<>();
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            mModel.getRecordData(params).enqueue(mRecordCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mRecordCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;

            ResponseBody body = response.body();

            try {
                String result = body.string();
                Log.e("mRecordCallback", result);
                Type type = new TypeToken<ResultInfo<List<RecordInfo>>>() {
                }.getType();
                ResultInfo<List<RecordInfo>> resultInfo = GsonParse.parseJson(result, type);
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals("200")) {
                        // parseInfoToEntity returns null only when the parsed data is null, which
                        // is reported as a no-data failure; an empty list still refreshes the
                        // view, with an empty header list.
                        List<Entity> list = parseInfoToEntity(resultInfo.getData());
                        if (list != null) {
                            List<String> topTabs = parseInfoToTopTabs(list);
                            mView.refreshRecordData(list, topTabs);
                        } else {
                            mView.requestFailure("没有数据");
                        }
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
     * 提取数据头部
     */
    private List<String> parseInfoToTopTabs(List<Entity> list) {
        // The headers are fixed and do not depend on record content: card number, team, time, type
        // and channel name, in the order parseInfoToEntity sets those RecordEntity fields. An
        // empty list yields no headers.
        List<String> topTabs = new ArrayList<>();
        if (list.size() > 0) {
            topTabs.add("考勤卡号");
            topTabs.add("班组");
            topTabs.add("时间");
            topTabs.add("类型");
            topTabs.add("通道名称");
        }
        return topTabs;
    }

    /**
     * Maps each RecordInfo, keeping their order, to an Entity whose left title is the roster id
     * and whose right-hand data is a RecordEntity; null input returns null and empty input an
     * empty list.
     */
    private List<Entity> parseInfoToEntity(List<RecordInfo> infoList) {
        if (infoList == null) return null;

        List<Entity> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < infoList.size(); i++) {
            String leftTitle = infoList.get(i).getRosterId();
            // detailInfo supplies the card number and teamSysNo the team, matching the first two
            // headers.
            String cardNum = infoList.get(i).getDetailInfo();
            String group = infoList.get(i).getTeamSysNo();
            String time = infoList.get(i).getSignTime();
            String type = infoList.get(i).getRecordType();
            String channelName = infoList.get(i).getChannel();

            RecordEntity entity = new RecordEntity();
            entity.setCardNum(cardNum);
            entity.setChannel(channelName);
            entity.setGroup(group);
            entity.setTime(time);
            entity.setType(type);

            entity.setEntityType(type);

            // One Entity is made per record, so the output has exactly as many rows as infoList.
            Entity entity1 = new Entity();
            entity1.setLeftTitle(leftTitle);
            entity.setType("labor_monitor");
            entity1.setRightDates(entity);
            list.add(entity1);
        }
        return list;
    }
}
