/*
 * Loads a project's actual-cost entries and converts them into Node objects for a multilevel tree
 * list. The presenter is one lazily created instance. getActualData sends the project id, the
 * stored uuid and a status, and the callback turns each ActualCostBean into a Node keyed by its id
 * and parent id. Any 200 or 404 reply yields a node list, possibly empty, through onSuccess. Other
 * codes produce no callback, and network or read failures go to onError.
 */
package com.hzy.projectmanager.function.cost.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.cost.bean.ActualCostBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostContract;
import com.hzy.projectmanager.function.cost.model.ActualCostModel;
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

public class ActualCostPresenter extends BaseMvpPresenter<ActualCostContract.View>
        implements ActualCostContract.Presenter {
    /**
     * Holds the only instance, created on first use by getInstance and never replaced.
     */
    private static ActualCostPresenter instance;
    private ActualCostContract.Model mModel = new ActualCostModel();

    private ActualCostPresenter() {
    }

    /**
     * Double-checked locking means the lock is taken only while the instance is still null. The
     * inner check ensures that only one of several racing threads creates it.
     */
    public static ActualCostPresenter getInstance() {
        if (instance == null) {
            synchronized (ActualCostPresenter.class) {
                if (instance == null) {
                    instance = new ActualCostPresenter();
                }
            }
        }
        return instance;
    }

    @Override
    public void getActualData(String projectId, String status) {
        // When no view is attached, the request is skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(3);
        // The projectId argument is sent under the key project_name.
        map.put("project_name", projectId);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("status", status);
        mModel.actualCostRequest(map).enqueue(mActualCallback);
    }

    private Callback<ResponseBody> mActualCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            ResultInfo resultInfo;
            // Loading is hidden for every reply, before the body is checked.
            mView.hideLoading();
            // The list is created before parsing so that the empty-data path and the 404 path can
            // both hand the view an empty list.
            List<Node> mDatas = new ArrayList<>();
            if (body != null) {
                try {
                    resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ActualCostBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            List<ActualCostBean> dataList = (List<ActualCostBean>) resultInfo.getData();
                            if (!ListUtil.isEmpty(dataList)) {
                                for (ActualCostBean bean : dataList) {
                                    mDatas.add(
                                            new Node(bean.getId(),
                                                    TextUtils.isEmpty(bean.getPid()) ?
                                                            "0" : bean.getPid(), bean.getName(), bean));
                                }
                                mView.onSuccess(mDatas);
                            } else {
                                // A null or empty data list still calls onSuccess, with an empty
                                // list, so the view can clear the tree.
                                mView.onSuccess(mDatas);
                            }
                        } else if ("404".equals(resultInfo.getCode())) {
                            // A 404 is treated as no entries and also yields an empty list.
                            mView.onSuccess(mDatas);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is logged and reported through onError, with no onSuccess
                    // call.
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
            // A network failure hides loading and then reports the Throwable to the view.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
