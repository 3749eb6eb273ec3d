/*
 * Loads the plan cost center items for a project and gives the view a flat list of tree nodes.
 * getData sends the project id under "project_id" without showing loading. The shared mCallback
 * hides loading, parses a ResultInfo holding a PlanCostCenterBean list, and turns each item into a
 * Node through its id and pid. Codes "200" and "404" both reach onSuccess, "404" with an empty
 * list. Read or network failures reach onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.cost.bean.PlanCostCenterBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostCenterContract;
import com.hzy.projectmanager.function.cost.model.PlanCostCenterModel;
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
 * @describe 计划成本中心 Presenter
 */
public class PlanCostCenterPresenter extends BaseMvpPresenter<PlanCostCenterContract.View>
        implements PlanCostCenterContract.Presenter {

    private PlanCostCenterContract.Model mModel;

    public PlanCostCenterPresenter() {
        mModel = new PlanCostCenterModel();
    }

    @Override
    public void getData(String id) {
        if (!this.isViewAttached()) return;

        // Single-entry map. A null id is still put under "project_id".
        Map<String, Object> map = new HashMap<>(1);
        map.put("project_id", id);
        mModel.getData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;

            mView.hideLoading();
            ResponseBody body = response.body();
            // Built up front so that both "200" and "404" give the view a non-null list.
            List<Node> list = new ArrayList<>();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<PlanCostCenterBean>>>() {
                    }.getType();
                    ResultInfo<List<PlanCostCenterBean>> resultInfo = GsonParse.parseJson(body.string(), type);
                    // A null parse result is ignored.
                    if (resultInfo == null) return;
                    if ("200".equals(resultInfo.getCode())) {
                        List<PlanCostCenterBean> dataList = resultInfo.getData();
                        // On "200" with a null or empty list, the view gets an empty tree.
                        if (!ListUtil.isEmpty(dataList)) {
                            for (PlanCostCenterBean bean : dataList) {
                                // Example: item A (id "1", pid "0") and item B (id "2", pid "1")
                                // become two nodes, with B linked to A through its pid. Each bean
                                // goes along as its node's payload.
                                list.add(new Node(bean.getId(), bean.getPid(), bean.getName(), bean));
                            }
                        }
                        mView.onSuccess(list);
                    } else if ("404".equals(resultInfo.getCode())) {
                        // "404" gives the same empty tree as a "200" reply with no data.
                        mView.onSuccess(list);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure reports the exception. Loading was already hidden above.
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
