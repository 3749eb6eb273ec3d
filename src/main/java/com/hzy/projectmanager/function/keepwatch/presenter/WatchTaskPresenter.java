/*
 * Backs a task view with four requests through WatchTaskModel: the points of a task record, the
 * task record's info, and two task-list queries that differ only in which callback gets the reply.
 * getTimeData and getNextTimeData share doTimeRequest, which always asks for page 1 with 200
 * records, and their replies go to onTimeSuccess and onNextTimeSuccess respectively. Each callback
 * parses the body with GsonParse into a ResultInfo, treats only the code "200" as success, and
 * returns early when the view is detached. The callbacks differ in when they hide loading and
 * whether parse errors reach onError, so a change to one does not carry over to the others.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBaseBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchTaskModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchTaskPresenter extends BaseMvpPresenter<WatchTaskContract.View> implements WatchTaskContract.Presenter {

    private WatchTaskContract.Model mModel;

    public WatchTaskPresenter() {
        mModel = new WatchTaskModel();
    }

    /**
     * Reply to getTaskPoint: onResponse never calls hideLoading, only onFailure does; a 200 code
     * passes the list to onSuccess, any other code an empty list, and a parse error goes to
     * onError.
     */
    private Callback<ResponseBody> mCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                ResultInfo<List<WatchTaskBean>> resultInfo;
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WatchTaskBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess(resultInfo.getData());
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * No showLoading is called here, which matches mCallBack not hiding it on a response.
     */
    @Override public void getTaskPoint(String taskRecordId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("taskRecordId", taskRecordId);
        mModel.getPointData(params).enqueue(mCallBack);
    }

    /**
     * Also calls no showLoading; the reply goes to mTaskCallBack.
     */
    @Override public void getTaskInfo(String taskRecordId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("taskRecordId", taskRecordId);
        mModel.getTaskInfo(params).enqueue(mTaskCallBack);
    }

    /**
     * A 200 reply calls onTaskSuccess without hideLoading; a non-200 code, a null result, a null
     * body or a parse error only hides loading, so the view gets neither a task nor an error.
     */
    private Callback<ResponseBody> mTaskCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<WatchTaskListBean> resultInfo;
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskListBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onTaskSuccess(resultInfo.getData());
                        } else {
                            mView.hideLoading();
                        }
                    } else {
                        mView.hideLoading();
                    }
                } else {
                    mView.hideLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.hideLoading();
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    @Override public void getTimeData(String taskId) {
        if (!isViewAttached()) {
            return;
        }
        doTimeRequest(taskId, mTimeCallBack);
    }

    @Override public void getNextTimeData(String taskId) {
        if (!isViewAttached()) {
            return;
        }
        doTimeRequest(taskId, mNextTimeCallBack);
    }

    /**
     * Uses mView directly without its own attach check, so both callers check isViewAttached
     * before calling it.
     */
    private void doTimeRequest(String taskId, Callback<ResponseBody> callBack) {
        mView.showLoading();
        String projectId = FunctionProjectUtil.getFunctionProjectId("function_xggl");
        Map<String, Object> params = new HashMap<>(8);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("projectId", projectId);
        // Always page 1 with 200 records, against 10 per page in the list presenter, and no later
        // page is ever requested here.
        params.put("currentPage", 1);
        params.put("pageRecords", 200);
        params.put("state", "1,2");
        params.put("patrolBy", SPUtils.getInstance().getString("uuid"));
        params.put("isPatrolTimeAsc", true);//按巡检时间从小到大排序
        // Here the key carries the caller's task id, whereas the list presenter puts a search
        // keyword under the same key.
        params.put("taskId", taskId);
        mModel.getTaskList(params).enqueue(callBack);
    }

    /**
     * Every response outcome ends in exactly one onTimeSuccess call, with an empty list for a null
     * body, null result, non-200 code, missing data or parse error; onResponse never hides loading
     * or calls onError, which only onFailure does.
     */
    private Callback<ResponseBody> mTimeCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    ResultInfo<WatchTaskListBaseBean> resultInfo;
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskListBaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            if (resultInfo.getData() != null) {
                                List<WatchTaskListBean> list = resultInfo.getData().getRecords();
                                // The records list is passed as returned, so a null records field
                                // reaches onTimeSuccess as null.
                                mView.onTimeSuccess(list);
                            } else {
                                mView.onTimeSuccess(new ArrayList<>());
                            }
                        } else {
                            mView.onTimeSuccess(new ArrayList<>());
                        }
                    } else {
                        mView.onTimeSuccess(new ArrayList<>());
                    }
                } else {
                    mView.onTimeSuccess(new ArrayList<>());
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.onTimeSuccess(new ArrayList<>());
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };

    /**
     * Unlike mTimeCallBack, loading is hidden up front, and a null body or a null result sends no
     * callback at all; a parse error goes to onError.
     */
    private Callback<ResponseBody> mNextTimeCallBack = new Callback<ResponseBody>() {
        @Override public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                ResultInfo<WatchTaskListBaseBean> resultInfo;
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<WatchTaskListBaseBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // As in mTimeCallBack, a 200 reply whose data has null records passes null
                        // on to onNextTimeSuccess.
                        if ("200".equals(resultInfo.getCode())) {
                            if (resultInfo.getData() != null) {
                                List<WatchTaskListBean> list = resultInfo.getData().getRecords();
                                mView.onNextTimeSuccess(list);
                            } else {
                                mView.onNextTimeSuccess(new ArrayList<>());
                            }
                        } else {
                            mView.onNextTimeSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };
}
