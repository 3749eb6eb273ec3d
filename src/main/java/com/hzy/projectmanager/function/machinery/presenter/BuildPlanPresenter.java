/*
 * Loads a build plan for a project and hands it to the view as a flat list of tree nodes. getDate
 * shows loading and enqueues the request. mCallback then parses a MyResultInfo list of
 * BuildPlanBean, wraps each bean in a Node, and passes the list to onSuccess. Read errors and
 * network failures go to onError once the view-attached check passes.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.BuildPlanBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.BuildPlanContract;
import com.hzy.projectmanager.function.machinery.model.BuildPlanModel;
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

public class BuildPlanPresenter extends BaseMvpPresenter<BuildPlanContract.View> implements BuildPlanContract.Presenter {

    private BuildPlanContract.Model mModel;

    /**
     * Returns early without touching the view when isViewAttached reports false, because the
     * response can arrive after the view has gone.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    MyResultInfo<List<BuildPlanBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<MyResultInfo<List<BuildPlanBean>>>() {
                    }.getType());
                    if (info != null) {
                        // Build tree nodes; an empty list is delivered when the code is not 200
                        List<Node> nodes = new ArrayList<>();
                        if ("200".equals(info.getCode())) {
                            List<BuildPlanBean> data = info.getData();
                            if (data != null && data.size() > 0) {
                                for (BuildPlanBean bean : data) {
                                    // Each node takes the bean's id, pid and name plus the bean
                                    // itself. No parent linking happens here, and the hierarchy is
                                    // carried only by those ids.
                                    Node node = new Node(bean.getId(), bean.getPid(), bean.getName(), bean);
                                    nodes.add(node);
                                }
                            }
                        }
                        mView.onSuccess(nodes);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // Here onError runs before hideLoading, the reverse of the order used on the success
            // path.
            mView.onError(t);
            mView.hideLoading();
        }
    };

    public BuildPlanPresenter() {
        mModel = new BuildPlanModel();
    }

    @Override
    public void getDate(String userId, String projectId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Three entries fit a HashMap built with capacity 3, which rounds to a table of 4 with
        // threshold 3. The userId argument is sent under the "name" key.
        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", projectId);
        map.put("name", userId);
        mModel.getPlan(map).enqueue(mCallback);
    }
}
