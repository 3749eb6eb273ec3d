/*
 * Requests the type-1 category tree for the stored uuid and hands it to the view as TreeNode
 * objects. getData builds the parameter map and enqueues the call through CommonModel. The shared
 * mSafeTypeCallback checks that the view is still attached, then parses the body once as a
 * ResultInfo to read its code. On code "200" it parses the same text again into a tree with
 * JsonUtil. Other codes, an empty body or unparseable JSON go to requestFailure, while read and
 * network errors go to onError.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.safetymanager.contract.CommonContract;
import com.hzy.projectmanager.function.safetymanager.model.CommonModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;
import com.hzy.widget_tree_view.treeview.util.JsonUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter层 获取分类树
 */
public class CommonPresenter extends BaseMvpPresenter<CommonContract.View> implements CommonContract.Presenter {

    private CommonContract.Model mModel;

    public CommonPresenter() {
        mModel = new CommonModel();
    }

    /**
     * One callback instance serves every getData call, so it keeps no per-request state.
     */
    private Callback<ResponseBody> mSafeTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Responses that arrive after the view has detached are dropped, so no view method
            // runs once the screen is gone.
            if (!isViewAttached())
                return;

            ResponseBody body = response.body();
            if (body == null) {
                mView.requestFailure("无法解析返回数据");
                mView.hideLoading();
                return;
            }

            try {
                // A response body can be read only once, so its text is kept in data and reused
                // for both parses.
                String data = body.string();
                Type mType = new TypeToken<ResultInfo>() {
                }.getType();
                ResultInfo result = (ResultInfo) GsonParse.parseJson(data, mType);
                if (result != null) {
                    if (result.getCode().equals("200")) {
                        // The tree is built from the full response text, not from the parsed
                        // ResultInfo object.
                        List<TreeNode<TreeDataBean>> list = JsonUtil.nodeTreeFormJson(data);
                        mView.refreshView(list);

                        mView.hideLoading();
                    } else { // 请求失败
                        if (mView != null) {
                            mView.requestFailure(result.getMessage());
                            mView.hideLoading();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.requestFailure("无法解析返回数据");
                        mView.hideLoading();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onError(e);
                    mView.hideLoading();
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            mView.onError(t);
        }
    };

    @Override
    public void getData() {
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            paramsMap.put("type", "1");
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            // enqueue runs the request asynchronously, and its result arrives in
            // mSafeTypeCallback.
            mModel.request(paramsMap).enqueue(mSafeTypeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
