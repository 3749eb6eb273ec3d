/*
 * Loads the progress-report tree for one project and turns each returned node into a tree-list
 * `Node` for the view. `setPlanRequest` builds a request map from the stored uuid and the project
 * id, then enqueues it on the model. `mPlanCallback` parses the reply as
 * `ResultInfo<ProgressReportTreeListBean>` and reports one of three outcomes to the view: a built
 * node list, an empty result, or an error. Both the request method and the callbacks first check
 * that a view is still attached.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.ProgressReportTreeListBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.ProgressReportTreeListContract;
import com.hzy.projectmanager.function.construction.model.ProgressReportTreeListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressReportTreeListPresenter extends BaseMvpPresenter<ProgressReportTreeListContract.View> implements ProgressReportTreeListContract.Presenter {

    /**
     * Created once in the constructor; it supplies the call that `setPlanRequest` enqueues with
     * `mPlanCallback`.
     */
    private final ProgressReportTreeListContract.Model mModel;

    private static volatile ConstructionPlanListPresenter instance;

    public static void getInstance() {
        if (instance == null) {
            synchronized (ConstructionPlanListPresenter.class) {
                if (instance == null) {
                    instance = new ConstructionPlanListPresenter();
                }
            }
        }
    }

    public ProgressReportTreeListPresenter() {
        this.mModel = new ProgressReportTreeListModel();
    }


    @Override
    public void setPlanRequest(String projectId) {
        // With no view attached, nothing is sent, so no callback follows.
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid is read from SPUtils under the key "uuid" on every call, so a changed
            // stored value takes effect on the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.scheduleRequest(map).enqueue(mPlanCallback);
        } catch (Exception e) {
            // Exceptions from building or enqueuing the call are only printed, and the view
            // receives no callback for this request.
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mPlanCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody responseBody = response.body();
            // The body is taken before the attachment check, but nothing reaches a detached view.
            if (!isViewAttached()) return;
            // Loading is hidden before parsing, so it is dismissed for every attached outcome,
            // including an empty or unparseable body.
            mView.hideLoading();
            List<Node> list = new ArrayList<>();
            if (responseBody != null) {
                try {
                    String json = responseBody.string();
                    Type type = new TypeToken<ResultInfo<ProgressReportTreeListBean>>() {
                    }.getType();
                    ResultInfo<ProgressReportTreeListBean> obj = GsonParse.parseJson(json, type);
                    // If parsing yields null, no view method is called after `hideLoading`.
                    if (obj != null) {
                        // Only code "200" counts as success. A 200 with an empty node list calls
                        // onNoListSuccess.
                        if (obj.getCode().equals("200")) {
                            ProgressReportTreeListBean data = obj.getData();
                            if (!ListUtil.isEmpty(data.getTreeNodeList())) {
                                for (ProgressReportTreeListBean.TreeNodeListBean treeNodeListBean : data.getTreeNodeList()) {
                                    // The `Node` constructor is positional: id and pid come first,
                                    // then the display fields. Reordering any argument changes
                                    // which value the node holds. The numeric fields quantities,
                                    // completePrice and synthesizePrice go through
                                    // `String.valueOf`, so 12.5, for example, becomes "12.5".
                                    Node<String, Object> objectNode = new Node<>(treeNodeListBean.getId(), treeNodeListBean.getPid(), treeNodeListBean.getName(), String.valueOf(treeNodeListBean.getQuantities()), treeNodeListBean.getExpireDate(), treeNodeListBean.getCompleteQuantities(), String.valueOf(treeNodeListBean.getCompletePrice()), treeNodeListBean.getSchedule(), treeNodeListBean.getEarlyWarning(), treeNodeListBean.getDescribe(),String.valueOf(treeNodeListBean.getSynthesizePrice()),treeNodeListBean.getUnit(),treeNodeListBean.getEndDate());
                                    list.add(objectNode);
                                }
                                if (mView != null) {
                                    // The view gets the nodes in server order, together with the
                                    // project map from the same response.
                                    mView.onSuccess(list, data.getProjectMap());
                                }
                            } else {
                                mView.onNoListSuccess();
                            }
                        } else {//返回码不是200
                            mView.onNoListSuccess();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure while reading the body is passed to the view's `onError`.
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures skip parsing and go straight to `onError`.
            if (!isViewAttached()) return;
            //网络请求异常
            mView.onError(t);
        }
    };
}
