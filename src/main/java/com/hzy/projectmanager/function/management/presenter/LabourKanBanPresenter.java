/*
 * Drives a labour dashboard screen. Each public method builds a small parameter map, gets a
 * Retrofit call from the model and enqueues it. The asynchronous callback reads the raw body as a
 * string, parses it with GsonParse into a ResultInfo wrapper and hands the payload to the view. A
 * result code of "200" delivers the data, and most other codes deliver null so the view can clear
 * that widget. Two requests share callback fields that turn numeric series into chart BarEntry
 * lists with their maximum. Entry points and callbacks check isViewAttached first, so a response
 * arriving after the view detaches is dropped.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.management.bean.LabourGZTJBean;
import com.hzy.projectmanager.function.management.bean.LabourInsiteCountBean;
import com.hzy.projectmanager.function.management.bean.LabourPersonTotalBean;
import com.hzy.projectmanager.function.management.bean.LabourXCCRQKBean;
import com.hzy.projectmanager.function.management.bean.LabourXCSSQKBean;
import com.hzy.projectmanager.function.management.bean.LabourYGTJBean;
import com.hzy.projectmanager.function.management.bean.TeamEntranceInfo;
import com.hzy.projectmanager.function.management.bean.WorkerInfo;
import com.hzy.projectmanager.function.management.contract.LabourKanBanContract;
import com.hzy.projectmanager.function.management.model.LabourKanBanModel;
import com.hzy.modulebase.bean.realname.BarInfo;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabourKanBanPresenter extends BaseMvpPresenter<LabourKanBanContract.View> implements LabourKanBanContract.Presenter {

    /**
     * Created once in the constructor. Every request goes through it, and it returns an unexecuted
     * Retrofit Call that each method enqueues, so no request blocks the caller's thread.
     */
    private LabourKanBanContract.Model mModel;

    /**
     * A per-instance formatter, used only by selectXcsstjb to stamp its request with the current
     * time as a four-digit year, month, day and 24-hour time to the second.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public LabourKanBanPresenter() {
        mModel = new LabourKanBanModel();
    }

    /**
     * Fetches the team entrance list. The key spelling differs between requests: "project_id" here
     * and in the next three methods, "projectId" from selectXcssqk on. Copy the key from the
     * method that calls the same endpoint rather than assuming one spelling.
     */
    @Override
    public void getTeamEntranceData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid is read from SPUtils on every call rather than cached, so a value stored
            // after this presenter was created is used by the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("project_id", projectId);
            // enqueue returns at once and the callback runs later, which is why the view is
            // checked again inside it.
            mModel.getTeamEntranceData(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view may have detached while the request was in flight; returning here
                    // avoids calling into a screen that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    // A null body produces no call to the view at all, so the team list keeps
                    // whatever it showed before.
                    if (body != null) {
                        try {
                            String result = body.string();
                            // The anonymous TypeToken subclass carries the full generic type, so
                            // Gson can build the List of TeamEntranceInfo inside ResultInfo; a
                            // plain class literal would lose the element type.
                            ResultInfo<List<TeamEntranceInfo>> res = GsonParse.parseJson(result, new TypeToken<ResultInfo<List<TeamEntranceInfo>>>() {}.getType());
                            if (res != null) {
                                // The code is compared as a string. Any value other than "200"
                                // makes the view receive null, while a null parse result sends
                                // nothing.
                                if (res.getCode().equals("200")) {
                                    List<TeamEntranceInfo> data = res.getData();
                                    if (mView != null) {
                                        mView.onGetTeamEntranceData(data);
                                    }
                                } else {
                                    mView.onGetTeamEntranceData(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Unlike the other single-widget requests, a failure to read the body
                            // here both clears the team list and shows a connection message.
                            mView.onGetTeamEntranceData(null);
                            mView.requestFailure("无法连接服务器");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Network-level failures reach the view as the raw Throwable, leaving the
                    // wording to onError.
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the bar chart of people present. The response is handled by the shared
     * mPresentCallback field instead of an inline callback.
     */
    @Override
    public void getPresentBarChartData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("project_id", projectId);
            mModel.getPresentBarChartData(map).enqueue(mPresentCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests worker statistics. mAgeCallback splits the single WorkerInfo response across the
     * sex, age, education, work type and region charts.
     */
    @Override
    public void getRequestData(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("project_id", projectId);
            mModel.getRequestData(map).enqueue(mAgeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the on-site count, following the same parse-and-deliver path as getTeamEntranceData.
     */
    @Override
    public void getInsiteCount(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("project_id", projectId);
            mModel.getInsiteCount(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String json = body.string();
                            ResultInfo<LabourInsiteCountBean> res = GsonParse.parseJson(json, new TypeToken<ResultInfo<LabourInsiteCountBean>>() {}.getType());
                            if (res != null) {
                                if (res.getCode().equals("200")) {
                                    LabourInsiteCountBean data = res.getData();
                                    if (mView != null) {
                                        mView.onInsiteCount(data);
                                    }

                                } else {
                                    mView.onInsiteCount(null);
                                }
                            }
                        } catch (IOException e) {
                            // Read errors here are only logged, so the view gets neither null nor
                            // a message for this widget.
                            e.printStackTrace();
                        }
                    }
                }

                // After the attachment check nothing is done, so a network failure leaves this
                // widget unchanged and unreported to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes no project id. The request is scoped only by the stored uuid and the current time.
     */
    @Override
    public void selectXcsstjb() {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Formatted with DEFAULT_FORMAT at the moment of the call, so the server receives the
            // device's local time, not a fixed day.
            map.put("date", TimeUtils.getNowString(DEFAULT_FORMAT));
            mModel.selectXcsstjb(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String json = body.string();
                            ResultInfo<LabourPersonTotalBean> res = GsonParse.parseJson(json, new TypeToken<ResultInfo<LabourPersonTotalBean>>() {}.getType());
                            if (res != null) {
                                if (res.getCode().equals("200")) {
                                    LabourPersonTotalBean data = res.getData();
                                    if (mView != null) {
                                        mView.onSelectXcsstjb(data);
                                    }

                                } else {
                                    mView.onSelectXcsstjb(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the uuid, a date entry that is always empty and the project id under "projectId"; the
     * result goes to onSelectXcssqk.
     */
    @Override
    public void selectXcssqk(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("date", "");
            map.put("projectId", projectId);
            mModel.selectXcssqk(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String json = body.string();
                            ResultInfo<LabourXCSSQKBean> res = GsonParse.parseJson(json, new TypeToken<ResultInfo<LabourXCSSQKBean>>() {}.getType());
                            if (res != null) {
                                if (res.getCode().equals("200")) {
                                    LabourXCSSQKBean data = res.getData();
                                    if (mView != null) {
                                        mView.onSelectXcssqk(data);
                                    }

                                } else {
                                    mView.onSelectXcssqk(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the project id, without a uuid. The result goes to onSelectYgtj, or null when the
     * code is not "200".
     */
    @Override
    public void selectYgtj(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("projectId", projectId);
            mModel.selectYgtj(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String json = body.string();
                            ResultInfo<LabourYGTJBean> res = GsonParse.parseJson(json, new TypeToken<ResultInfo<LabourYGTJBean>>() {}.getType());
                            if (res != null) {
                                if (res.getCode().equals("200")) {
                                    LabourYGTJBean data = res.getData();
                                    if (mView != null) {
                                        mView.onSelectYgtj(data);
                                    }

                                } else {
                                    mView.onSelectYgtj(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as selectYgtj, but the payload is a list of LabourGZTJBean items delivered to
     * onSelectGztjForKb.
     */
    @Override
    public void selectGztjForKb(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("projectId", projectId);
            mModel.selectGztjForKb(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String json = body.string();
                            ResultInfo<List<LabourGZTJBean>> res = GsonParse.parseJson(json, new TypeToken<ResultInfo<List<LabourGZTJBean>>>() {}.getType());
                            if (res != null) {
                                if (res.getCode().equals("200")) {
                                    List<LabourGZTJBean> data = res.getData();
                                    if (mView != null) {
                                        mView.onSelectGztjForKb(data);
                                    }

                                } else {
                                    mView.onSelectGztjForKb(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends projectId, uuid and a startDate that is always empty; the list result goes to
     * onSelectXccrqkForKb.
     */
    @Override
    public void selectXccrqkForKb(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("projectId", projectId);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("startDate", "");
            mModel.selectXccrqkForKb(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String json = body.string();
                            ResultInfo<List<LabourXCCRQKBean>> res = GsonParse.parseJson(json, new TypeToken<ResultInfo<List<LabourXCCRQKBean>>>() {}.getType());
                            if (res != null) {
                                if (res.getCode().equals("200")) {
                                    List<LabourXCCRQKBean> data = res.getData();
                                    if (mView != null) {
                                        mView.onSelectXccrqkForKb(data);
                                    }

                                } else {
                                    mView.onSelectXccrqkForKb(null);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseCount(int count) {
        if (!isViewAttached()) {
            return;
        }
    }

    /**
     * Shared callback for getPresentBarChartData. It holds no per-request state, so repeated calls
     * reuse the one instance. As an instance field it is initialised before the constructor body
     * runs, and it captures this presenter, so its isViewAttached and mView refer to the current
     * view.
     */
    private Callback<ResponseBody> mPresentCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // Reading the body, parsing the JSON and parsing the numbers all sit in one try. A
            // null body, malformed JSON or a non-numeric cell therefore all end in the
            // parse-failure message in the catch below.
            try {
                String str = body.string();
                ResultInfo<BarInfo> resultInfo = GsonParse.parseJson(str, new TypeToken<ResultInfo<BarInfo>>() {}.getType());
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals("200")) {
                        // max starts at 0, so the reported maximum is never below 0 even if every
                        // value is negative.
                        float max = 0;
                        List<BarEntry> entries = new ArrayList<>();
                        // The payload is a table of string rows, and only the first row becomes
                        // bars. Example: rows [["3","7","5"]] give entries (0,3), (1,7), (2,5) and
                        // max 7.
                        List<List<String>> data = resultInfo.getData().getData();
                        // With no rows nothing is sent to the view, so the chart keeps its
                        // previous contents instead of being cleared.
                        if (data.size() > 0) {
                            List<String> ints = data.get(0);
                            for (int j = 0; j < ints.size(); j++) {
                                max = Math.max(max, Float.parseFloat(ints.get(j)));
                                entries.add(new BarEntry(j, Float.parseFloat(ints.get(j))));
                            }
                            // Labels come from the first title row and match the bars by index
                            // position.
                            List<String> titles = resultInfo.getData().getTitle().get(0);
                            mView.onGetPresentBarChartData(entries, titles, max);
                        }
                    } else {
                        // A non-"200" code here, and a null parse result just below, both clear
                        // the chart with null entries, null titles and a max of 0.
                        mView.onGetPresentBarChartData(null, null, 0f);
                    }
                } else {
                    mView.onGetPresentBarChartData(null, null, 0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.requestFailure("无法解析返回数据");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.requestFailure("无法连接服务器");
        }
    };

    /**
     * Shared callback for getRequestData. On success it fills the sex, age and education charts
     * through the parse helpers, then passes the whole ResultInfo to the work type and region
     * charts, checking attachment again before each of those two calls.
     */
    private Callback<ResponseBody> mAgeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String str = body.string();
                ResultInfo<WorkerInfo> resultInfo = GsonParse.parseJson(str, new TypeToken<ResultInfo<WorkerInfo>>() {}.getType());
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals("200")) {
                        // The helpers run in this order. Any exception thrown by one skips every
                        // chart after it and ends in the catch below with the parse-failure
                        // message.
                        parseSexBean(resultInfo);
                        parseAge(resultInfo);
                        parseEducation(resultInfo);
                        if (isViewAttached()) {
                            mView.refreshWorkTypeBarChartData(resultInfo);
                        }
                        if (isViewAttached()) {
                            mView.refreshRegionTypeBarChartData(resultInfo);
                        }
                    } else {
                        // On a failing code the server message is shown, and only the age, sex and
                        // education charts are cleared; the work type and region charts keep their
                        // old data.
                        mView.requestFailure(resultInfo.getMessage());
                        mView.refreshAgeBarChartData(null, null, 0f);
                        mView.refreshSexData(null);
                        mView.refreshEducationBarChartData(null, null, 0f);
                    }
                } else {
                    mView.requestFailure("无法解析返回数据");
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.requestFailure("无法解析返回数据1");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.requestFailure("无法连接服务器");
        }
    };


    /**
     * Builds the education chart from two parallel lists: getData supplies counts by index and
     * getTitle their labels. Missing education data clears the chart. Each Integer becomes a float
     * through string concatenation, so 12 turns into 12.0f, and max tracks the largest count.
     */
    private void parseEducation(ResultInfo<WorkerInfo> resultInfo) {
        WorkerInfo.CultureLevelTypeDataBean cultureLevelTypeData = resultInfo.getData().getCultureLevelTypeData();
        if (mView != null && cultureLevelTypeData == null) {
            mView.refreshEducationBarChartData(null, null, 0);
            return;
        }

        float max = 0;
        List<Integer> data = cultureLevelTypeData.getData();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            max = Math.max(max, data.get(i));
            entries.add(new BarEntry(i, Float.parseFloat(data.get(i) + "")));
        }
        List<String> titles = cultureLevelTypeData.getTitle();
        if (mView != null) {
            mView.refreshEducationBarChartData(entries, titles, max);
        }
    }

    /**
     * Converts the age buckets the same way as parseEducation. Example: data [12, 30, 8] yields
     * entries (0,12), (1,30), (2,8) and max 30, with titles taken straight from getTitle.
     */
    private void parseAge(ResultInfo<WorkerInfo> resultInfo) {
        WorkerInfo.AgeDataBean ageData = resultInfo.getData().getAgeData();
        if (mView != null && ageData == null) {
            mView.refreshAgeBarChartData(null, null, 0f);
            return;
        }
        float max = 0;
        List<Integer> data = ageData.getData();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            max = Math.max(max, data.get(i));
            entries.add(new BarEntry(i, Float.parseFloat(data.get(i) + "")));
        }
        List<String> titles = ageData.getTitle();
        if (mView != null) {
            mView.refreshAgeBarChartData(entries, titles, max);
        }
    }

    /**
     * Turns the sex counts into a two-element list, men first and then women, so 40 and 5 give
     * [40, 5]. When both counts are 0 the view gets null instead of a list of zeros, so it can
     * show an empty state.
     */
    private void parseSexBean(ResultInfo<WorkerInfo> resultInfo) {
        WorkerInfo.SexDataBean sexData = resultInfo.getData().getSexData();
        int man = sexData.getMan();
        int woman = sexData.getWomen();
        if (man == 0 && woman == 0) {
            if (mView != null) {
                mView.refreshSexData(null);
                return;
            }
        }
        List<Integer> data = new ArrayList<>();
        data.add(man);
        data.add(woman);
        if (mView != null) {
            mView.refreshSexData(data);
        }
    }
}
