/*
 * Loads the current project's plan schedule and turns it into a flat list of tree Nodes for the
 * view. setPlanRequest sends the stored uuid and project_id through the model. The callback parses
 * the JSON into ResultInfo<List<ScheduleBean>> and maps each bean, in order, to a Node that
 * carries its id and parent id. A missing or empty list still produces onSuccess, with an empty
 * list. Both callback methods return early once the view is detached.
 */
package com.hzy.projectmanager.function.plan.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.plan.bean.ScheduleBean;
import com.hzy.projectmanager.function.plan.contract.ScheduleContract;
import com.hzy.projectmanager.function.plan.model.ScheduleModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.multilevel.treelist.Node;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 计划进度Presenter
 */
public class SchedulePresenter extends BaseMvpPresenter<ScheduleContract.View> implements ScheduleContract.Presenter {
    private static volatile SchedulePresenter instance;
    private ScheduleContract.Model mModel = new ScheduleModel();


    public SchedulePresenter() {
    }

    /**
     * Creates the shared instance on the first call using double-checked locking. Because the
     * field is volatile, other threads see the object only after it is fully built.
     */
    public static void getInstance() {
        if (instance == null) {
            synchronized (SchedulePresenter.class) {
                if (instance == null) {
                    instance = new SchedulePresenter();
                }
            }
        }
    }


    @Override
    public void setPlanRequest() {
        if (!isViewAttached()) {
            return;
        }
        // Exceptions raised while building or enqueuing the request are only logged, and the view
        // is not told about them.
        try {
            // A capacity of 2 fits the uuid and project_id entries.
            Map<String, Object> options = new HashMap<>(2);
            options.put("uuid", SPUtils.getInstance().getString("uuid"));
            options.put("projectId", SPUtils.getInstance().getString("project_id"));
            mModel.scheduleRequest(options).enqueue(mPlanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> mPlanCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            // The list is created before parsing, so both the empty and non-empty outcomes hand
            // the view a list, never null.
            List<Node> mDatas = new ArrayList<>();
            // A null body is reported to the view as an error.
            if (responseBody != null) {
                try {
                    ResultInfo<List<ScheduleBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<ScheduleBean>>>() {
                    }.getType());
                    List<ScheduleBean> bean = resultInfo.getData();
                    // An empty or missing list is passed on as an empty result.
                    if (!ListUtil.isEmpty(bean)) {
                        for (ScheduleBean menuBean : bean) {
                            // The arguments are positional, so their order must match the Node
                            // constructor. A swap would put values under the wrong labels in
                            // ScheduleAdapter. For example, two beans produce two Nodes in the
                            // same order.
                            mDatas.add(new Node(menuBean.getId(), menuBean.getPid(), menuBean.getName(),menuBean.getDate(),menuBean.getDuration(),menuBean.getExecutorName(),menuBean.getCompleteQuantities()));
                        }
                    }
                    // onSuccess precedes hideLoading, so the view has the nodes before loading
                    // ends.
                    mView.onSuccess(mDatas);
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.onError(e);
                }
            } else {
                mView.hideLoading();
                // response.message() is the HTTP reason phrase, so the error text depends on the
                // server's status line.
                mView.onError(new Throwable(response.message()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A network failure only forwards the throwable, and hideLoading is not called on this
            // path.
            mView.onError(t);
        }
    };

}
