/*
 * Loads one page of tasks and turns the records into a list grouped by date, with a header entry
 * before each group. getListData builds the request map and enqueues it. mCallback parses the
 * reply and runs the records through obtainDataList before passing them to the view. lastDate is
 * the only state kept across pages: it holds the last group key emitted, so a page that continues
 * the previous page's day adds no second header. Call cleanLastDate before reloading from the
 * first page, or the first group of the new list can lose its header.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchAllContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchAllModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：所有任务
 */
public class WatchAllPresenter extends BaseMvpPresenter<WatchAllContract.View> implements WatchAllContract.Presenter {
    private WatchAllContract.Model mModel;
    /**
     * Key of the most recent header emitted by obtainDataList. While it is empty, the first group
     * of the next result always gets a header.
     */
    private String lastDate = "";

    public WatchAllPresenter() {
        mModel = new WatchAllModel();
    }

    @Override
    public void cleanLastDate() {
        // Resetting here lets a refreshed first page start with a header again.
        lastDate = "";
    }

    @Override
    public void getListData(String search_txt,int currentPage, String taskState, String startDate, String endDate) {
        if(!isViewAttached()){return;}
        String functionProjectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");

        Map<String, Object> map = new HashMap<>(9);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", functionProjectId);//功能模块id
        map.put("currentPage", currentPage);//第几页
        map.put("pageRecords", 10);//一页多少条记录
        map.put("state", "3");//任务状态
        map.put("patrolBy", "");
        map.put("isPatrolTimeAsc", false);//是否按照patrolTime升序
        map.put("taskId", taskState);
        map.put("fuzzyParams", search_txt);
        // Widens the dates to whole days, from midnight on the start day to the last second of the
        // end day, so both days are included. An empty or null date leaves its key out.
        if(!TextUtils.isEmpty(startDate)) {
            map.put("updateDateBegin", startDate + " 00:00:00");
        }
        if(!TextUtils.isEmpty(endDate)) {
            map.put("updateDateEnd", endDate + " 23:59:59");
        }

        // The call runs asynchronously. Every page request shares mCallback, which reads and
        // updates lastDate when the reply arrives.
        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The reply may arrive after the view has detached, in which case it is dropped.
            if(!isViewAttached()){return;}
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<WatchTaskListBaseBean> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<WatchTaskListBaseBean>>() {
                            }.getType());
                    if (resultInfo != null) {
                        // Only code "200" with a data block yields records. Null data or any other
                        // code calls obtainDataList(null), which returns an empty list, so the
                        // view still gets a list unless parsing throws or the parse result is
                        // null.
                        if ("200".equals(resultInfo.getCode())) {
                            if(resultInfo.getData() != null) {
                                List<WatchTaskListBean> weChatReports = resultInfo.getData().getRecords();
                                List<WatchTaskListBean> obtainDataList = obtainDataList(weChatReports);
                                mView.onSuccess(obtainDataList);
                            } else {
                                mView.onSuccess(obtainDataList(null));
                            }
                        } else {
                            mView.onSuccess(obtainDataList(null));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * 根据返回的数据按日期分组
     *
     * @param taskListBean 当前集合的数据
     * @return 分组后数据
     */
    private List<WatchTaskListBean> obtainDataList(List<WatchTaskListBean> taskListBean) {
        /* 将数据先按时间降序排序 */
        if (taskListBean != null) {
            // Sorts the server list in place, newest createDate first, so groups come out newest
            // day first.
            Collections.sort(taskListBean, (result1, result2) -> Long.compare(result2.getCreateDate(), result1.getCreateDate()));
        }
        /* 将数据按时间分组 */
        Map<String, List<WatchTaskListBean>> listMap = new LinkedHashMap<>();
        if (taskListBean != null) {
            for (WatchTaskListBean taskBean : taskListBean) {
                // Records share a group when their createDate, formatted with the default date
                // format, gives the same string.
                String str_date = TimeUtils.date2String(new Date(taskBean.getCreateDate()), Constants.Date.DEFAULT_FORMAT);
                List<WatchTaskListBean> list_result = listMap.get(str_date);
                if(list_result == null) {
                    list_result = new ArrayList<>();
                }
                list_result.add(taskBean);
                listMap.put(str_date, list_result);
            }
        }
        List<WatchTaskListBean> results = new ArrayList<>();
        for(String str_key : listMap.keySet()) {
            List<WatchTaskListBean> list_result = listMap.get(str_key);
            if (list_result != null) {
                // Example: page one holds days A then B and yields header A, A's rows, header B,
                // B's rows, leaving lastDate at B. If page two starts with more B rows, they are
                // appended without a header, and a header for day C comes before C's rows.
                if (!lastDate.equals(str_key)) {
                    lastDate = str_key;
                    // Marker entry built from the group key and placed ahead of that group's rows.
                    WatchTaskListBean taskBean = new WatchTaskListBean(str_key, 1);
                    results.add(taskBean);
                }
                results.addAll(list_result);
            }
        }
        return results;
    }
}
