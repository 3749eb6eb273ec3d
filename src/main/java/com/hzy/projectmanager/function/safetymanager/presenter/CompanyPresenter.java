/*
 * Loads the type-2 tree for the stored uuid and delivers it to a CompanyContract.View. treeData
 * builds the parameters and enqueues the request through CompanyModel. The shared mProjectCallback
 * ignores responses once the view has detached and parses the body as a ResultInfo to read its
 * code. On "200" it builds the TreeNode list from the same text. Other codes go to requestFailure
 * with the server's message, while a missing body, unparseable JSON, read errors and network
 * failures go to onError.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.safetymanager.contract.CompanyContract;
import com.hzy.projectmanager.function.safetymanager.model.CompanyModel;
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
 * 专业和分类点对点Presenter层
 */
public class CompanyPresenter extends BaseMvpPresenter<CompanyContract.View> implements CompanyContract.Presenter{

    private CompanyContract.Model mModel;

    public CompanyPresenter() {
        mModel = new CompanyModel();
    }

    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached())
                return;

            ResponseBody body = response.body();
            if (body == null) {
                mView.hideLoading();
                // With no body, the HTTP status becomes the error text; for example, a 500 reply
                // yields "HTTP 500".
                mView.onError(new IOException("HTTP " + response.code()));
                return;
            }

            try {
                String data = body.string();
                Type mType = new TypeToken<ResultInfo>() {
                }.getType();
                ResultInfo result = (ResultInfo) GsonParse.parseJson(data, mType);
                if (result == null) {
                    mView.hideLoading();
                    mView.onError(new IOException("Unparseable response"));
                    return;
                }
                // Putting the literal first keeps a null code from throwing, and a null code is
                // then treated as a failure.
                if ("200".equals(result.getCode())) {

                    List<TreeNode<TreeDataBean>> list = JsonUtil.nodeTreeFormJson(data);
                    mView.refreshView(list);
                } else { // 请求失败
                    mView.requestFailure(result.getMessage());
                }
                // hideLoading runs after both the success branch and the failure branch.
                mView.hideLoading();
            } catch (IOException e) {
                e.printStackTrace();
                mView.hideLoading();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            mView.onError(t);
        }
    };

    /**
     * 加载数据
     */
    @Override
    public void treeData() {
        if (!isViewAttached())
            return;
        try {
            Map<String, Object> paramsMap = new HashMap<>(2);
            // The uuid is read from SPUtils on each call, so a changed uuid applies to the next
            // request.
            paramsMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            paramsMap.put("type", "2");
            mModel.request(paramsMap).enqueue(mProjectCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
