/*
 * Loads danger types and turns them into tree nodes for a multi-level list. getDangerTypeList
 * sends the stored uuid, the type, a fixed list_type of "1" and the project id found under
 * "function_scyf". Each DangerTypeBean becomes a Node built from its risk id, parent id and name,
 * so the tree is put together from parent links. Every outcome, including errors and transport
 * failures, reaches the view through onSuccess as a full, partial or empty list.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.prevention.bean.DangerTypeBean;
import com.hzy.projectmanager.function.prevention.contract.DangerTypeContract;
import com.hzy.projectmanager.function.prevention.model.DangerTypeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.multilevel.treelist.Node;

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
 * 隐患类型P层
 */
public class DangerTypePresenter extends BaseMvpPresenter<DangerTypeContract.View> implements DangerTypeContract.Presenter {
    private DangerTypeContract.Model mModel = new DangerTypeModel();

    @Override
    public void getDangerTypeList(String type) {
        Map<String, Object> params = new HashMap<>(4);
        final String projectId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("type", type);
        // list_type is always "1" here, whatever type is passed.
        params.put("list_type", "1");
        params.put("project_id", projectId);
        mModel.getDangerTypeList(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                //获取返回的数据
                ResponseBody body = response.body();
                // Created before the try so that the catch can still hand the nodes built so far
                // to the view.
                List<Node> list = new ArrayList<>();
                try {
                    String jsonData = body.string();
                    Type listType = new TypeToken<ResultInfo<List<DangerTypeBean>>>() {
                    }.getType();
                    ResultInfo<List<DangerTypeBean>> result = GsonParse.parseJson(jsonData, listType);
                    // A null parse result or null data throws NullPointerException here or in the
                    // loop, and the catch then calls onSuccess with the nodes added up to that
                    // point.
                    List<DangerTypeBean> beanList = result.getData();
                    for (DangerTypeBean bean : beanList) {
                        Node node = new Node(bean.getRiskId(), bean.getRiskPid(), bean.getRiskName());
                        list.add(node);
                    }
                    mView.onSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onSuccess(list);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                ArrayList<Node> list = new ArrayList<>();
                // To the view, a transport failure looks the same as an empty result.
                mView.onSuccess(list);
            }
        });
    }
}
