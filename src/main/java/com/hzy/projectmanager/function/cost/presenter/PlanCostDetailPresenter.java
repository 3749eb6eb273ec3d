/*
 * Loads the plan cost detail for one project and classify id, and gives the view a type string
 * plus a flat list of tree nodes. getPlanCostListById shows loading and sends "project_id" and
 * "classify_id" through the model. The shared mCallback parses the body as ResultInfo of
 * PlanCostBaseBean. Each PlanCostDetailBean becomes a Node, with an empty pid replaced by "0". A
 * "200" reply without data and a "404" reply both give an empty type and an empty list; read or
 * network failures go to onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.PlanCostBaseBean;
import com.hzy.projectmanager.function.cost.bean.PlanCostDetailBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostDetailContract;
import com.hzy.projectmanager.function.cost.model.PlanCostDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.multilevel.treelist.Node;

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

/**
 * @describe 计划成本详情 Presenter
 */
public class PlanCostDetailPresenter extends BaseMvpPresenter<PlanCostDetailContract.View>
        implements PlanCostDetailContract.Presenter {

    private PlanCostDetailContract.Model mModel;

    public PlanCostDetailPresenter() {
        mModel = new PlanCostDetailModel();
    }

    @Override
    public void getPlanCostListById(String projectId, String classifyId) {
        // With no attached view, the call returns before loading is shown.
        if (!isViewAttached()) return;

        mView.showLoading();

        // Capacity 2 matches the two keys. Both ids are put even when null.
        Map<String, Object> map = new HashMap<>(2);
        map.put("project_id", projectId);
        map.put("classify_id", classifyId);

        mModel.getPlanCostDetailById(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Guards every view call against a view that detached while the request was running.
            if (!isViewAttached()) return;

            // Loading is cleared first, so the early returns below do not leave it showing.
            mView.hideLoading();
            ResponseBody body = response.body();
            List<Node> list = new ArrayList<>();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<PlanCostBaseBean>>() {
                    }.getType();
                    ResultInfo<PlanCostBaseBean> resultInfo = GsonParse.parseJson(body.string(), type);
                    // A null parse result is ignored.
                    if (resultInfo == null) return;
                    if ("200".equals(resultInfo.getCode())) {
                        PlanCostBaseBean planCostBaseBean = resultInfo.getData();
                        // Example: a reply with code "200" and null data ends here with
                        // onSuccess("", empty list).
                        if (planCostBaseBean == null) {
                            mView.onSuccess("", list);
                            return;
                        }

                        List<PlanCostDetailBean> dataList = planCostBaseBean.getList();
                        // A non-null bean with an empty list is reported as an empty tree.
                        if (!ListUtil.isEmpty(dataList)) {
                            // Items without a parent id are attached to the root node "0"
                            for (PlanCostDetailBean bean : dataList) {
                                // Example: items with pid null, "" and "7" get parents "0", "0"
                                // and "7". TextUtils.isEmpty treats null and "" alike.
                                list.add(new Node(bean.getId(), TextUtils.isEmpty(bean.getPid()) ? "0" : bean.getPid(),
                                        bean.getName(), bean));
                            }

                        }

                        // The type is taken from the bean and passed on as it is.
                        mView.onSuccess(planCostBaseBean.getType(), list);
                    } else if ("404".equals(resultInfo.getCode())) {
                        // "404" matches the no-data "200" case: empty type and empty list.
                        mView.onSuccess("", list);
                    }
                } catch (IOException e) {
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
}
