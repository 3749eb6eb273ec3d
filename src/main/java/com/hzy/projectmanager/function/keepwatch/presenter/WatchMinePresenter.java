/*
 * Requests the task records of the user whose uuid is stored in preferences, for one project, a
 * page at a time. Each page becomes a flat list in which a date header row comes before the first
 * record of every day. getListData stores the keyword and flags, builds the query and enqueues it;
 * mCallback parses the reply and sends the grouped list to the view. lastDate survives between
 * pages, so a day that spans a page break gets only one header, and cleanLastDate must run before
 * a fresh first page.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchMineContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchMineModel;
import com.hzy.modulebase.bean.photograph.InstaShotAllBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.greendao.gen.DaoSession;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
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

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchMinePresenter extends BaseMvpPresenter<WatchMineContract.View> implements WatchMineContract.Presenter {

    private WatchMineContract.Model mModel;

    private boolean needShowLocal;//是否需要显示本地拍照

    private int localCount;//本地拍摄数量

    /**
     * Day key of the last header that obtainDataList emitted. It is kept across pages and reset by
     * cleanLastDate.
     */
    private String lastDate = "";

    public WatchMinePresenter() {
        mModel = new WatchMineModel();
    }

    /**
     * Search text from the last getListData call; getLocalData reuses it for its LIKE filters.
     */
    private String keyword;

    /**
     * Without this reset, a new first page whose newest day matches the previous list's last day
     * would start without a header.
     */
    @Override
    public void cleanLastDate() {
        lastDate = "";
    }

    /*********************************巡更任务列表*********************************/
    @Override
    public void getListData(String keyword, int page, String taskId, String beginDate, String endDate, boolean needShowLocal) {
        // With no view attached, no request is sent, because the callback could not deliver
        // anything.
        if (!isViewAttached()) {
            return;
        }
        this.keyword = keyword;
        this.needShowLocal = needShowLocal;
        this.localCount = 0;
        String functionProjectId = FunctionProjectUtil.
                getFunctionProjectId("function_xggl");
        // Asks for ten records per page with state "3". The stored uuid is sent both as uuid and
        // as patrolBy.
        Map<String, Object> params = new HashMap<>(11);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", functionProjectId);
        params.put("currentPage", page);
        params.put("pageRecords", 10);
        params.put("state", "3");
        params.put("patrolBy", SPUtils.getInstance().getString("uuid"));
        params.put("isPatrolTimeAsc", false);
        params.put("taskId", taskId);

        params.put("fuzzyParams", keyword);
        // Dates are widened to whole days, so equal begin and end dates still match that entire
        // day; an empty date leaves that bound out.
        if (!TextUtils.isEmpty(beginDate)) {
            params.put("updateDateBegin", beginDate + " 00:00:00");
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("updateDateEnd", endDate + " 23:59:59");
        }

        mModel.getData(params).enqueue(mCallback);

    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the stream once and may throw IOException, which is
                    // routed to onError.
                    ResultInfo info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskListBaseBean>>() {
                    }.getType());
                    // A null parse result leaves the view without onSuccess or onError; only
                    // hideLoading has run.
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            if (info.getData() != null) {
                                List<WatchTaskListBean> list = ((WatchTaskListBaseBean) info.getData()).getRecords();
                                mView.onSuccess(obtainDataList(list));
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
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * Buckets the sorted records by formatted day in a LinkedHashMap, which keeps the newest-first
     * order. It then flattens the buckets, adding a header only when the day differs from
     * lastDate. Example: page one ends on day D, so lastDate is D; page two holding two D records
     * and then day E yields those two records, a header for E, then E's records. A null list gives
     * an empty result.
     */
    private List<WatchTaskListBean> obtainDataList(List<WatchTaskListBean> list) {

        Map<String, List<WatchTaskListBean>> map = new LinkedHashMap<>();
        if (list != null) {
            // The swapped arguments give descending createDate order; the list from the response
            // is sorted in place.
            Collections.sort(list, (o1, o2) -> Long.compare(o2.getCreateDate(), o1.getCreateDate()));

            for (WatchTaskListBean taskListBean : list) {
                String date = TimeUtils.date2String(new Date(taskListBean.getCreateDate()), Constants.Date.DEFAULT_FORMAT);

                List<WatchTaskListBean> temp = map.get(date);
                if (temp == null) {
                    temp = new ArrayList<>();
                }
                temp.add(taskListBean);
                map.put(date, temp);
            }
        }

        List<WatchTaskListBean> mDataList = new ArrayList<>();
        for (String key : map.keySet()) {
            List<WatchTaskListBean> data = map.get(key);
            if (data != null) {
                // Because lastDate changes here, each result depends on every page processed since
                // the last cleanLastDate.
                if (!lastDate.equals(key)) {
                    lastDate = key;
                    // date header row
                    mDataList.add(new WatchTaskListBean(key, 1));
                }
                mDataList.addAll(data);
            }
        }
        return mDataList;
    }


    /**
     * Maps locally stored photo records of the "function_ssp" project into display beans, with
     * fields that have no local source set to empty strings. localCount becomes the number of rows
     * found.
     */
    private List<InstaShotAllBean> getLocalData() {
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_ssp");
        GreenDaoManager instance = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"));
        DaoSession daoSession = instance.getDaoSession();
        InstaShotBeanDao instashot_bean_sdcard_db = daoSession.getInstaShotBeanDao();
        QueryBuilder<InstaShotBean> queryBuilder = instashot_bean_sdcard_db.queryBuilder();
        queryBuilder.where(InstaShotBeanDao.Properties.Project_id.eq(projectId));
        if (!TextUtils.isEmpty(keyword)) {
            // The OR group is ANDed with the project condition. With a keyword, a row must belong
            // to the project and contain the keyword in its description or user name.
            queryBuilder.whereOr(InstaShotBeanDao.Properties.Instashot_description.like("%" + keyword + "%"), InstaShotBeanDao.Properties.UserName.like("%" + keyword + "%"));
        }
        List<InstaShotBean> list = queryBuilder.build().list();
        List<InstaShotAllBean> mDataList = new ArrayList<>();
        if (list != null) {
            for (InstaShotBean instaShotBean : list) {
                InstaShotAllBean asBean = new InstaShotAllBean();
                asBean.setId("");
                asBean.setInstashotName(instaShotBean.getInstashot_description());
                asBean.setOrganizationName("");
                asBean.setCreateName(instaShotBean.getUserName());
                asBean.setCreateDate(instaShotBean.getInstashot_time());
                asBean.setLocationDescription(instaShotBean.getInstashot_location());
                mDataList.add(asBean);
            }
            localCount = list.size();
        }
        return mDataList;
    }

    /**
     * Returns the count set by the latest getLocalData; getListData resets it to zero.
     */
    @Override
    public int getLocalCount() {
        return this.localCount;
    }
}
