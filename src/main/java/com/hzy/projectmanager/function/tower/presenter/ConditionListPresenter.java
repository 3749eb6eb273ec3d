/*
 * Loads the device list for the current project and passes it to the view. getRealTimeData shows
 * loading, sends the project id looked up under this feature's key and enqueues the shared
 * callback, which hides loading, parses the body into a list and calls onSuccess. Transport
 * failures reach onError.
 */
package com.hzy.projectmanager.function.tower.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.tower.bean.ConditionListBean;
import com.hzy.projectmanager.function.tower.contract.ConditionListContract;
import com.hzy.projectmanager.function.tower.model.ConditionListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionListPresenter extends BaseMvpPresenter<ConditionListContract.View> implements ConditionListContract.Presenter {

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            mView.hideLoading(); //隐藏加载动画
            // With a null body, as on a non-success status, loading is hidden and nothing else
            // happens.
            if (body != null) {
                try {
                    ResultInfo<List<ConditionListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ConditionListBean>>>() {
                    }.getType());
                    List<ConditionListBean> data = resultInfo.getData();
                    mView.onSuccess(data);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private ConditionListContract.Model mModel = new ConditionListModel();

    @Override
    public void getRealTimeData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(1);
        // The project id is read when the request is built, so the list follows whichever project
        // the key maps to at that moment.
        map.put("project_id", FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
        mModel.getRealTimeList(map).enqueue(mCallback);
    }

}
