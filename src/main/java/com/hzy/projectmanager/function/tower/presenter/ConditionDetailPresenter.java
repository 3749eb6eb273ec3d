/*
 * Fetches live data for one device and hands the parsed bean to the view. getRequestData sends the
 * given project and device ids, and the shared callback parses the reply; read or parse errors and
 * transport failures go to the view's onError. Replies that arrive after the view is detached are
 * dropped.
 */
package com.hzy.projectmanager.function.tower.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.tower.bean.ConditionDetailBean;
import com.hzy.projectmanager.function.tower.contract.ConditionDetailContract;
import com.hzy.projectmanager.function.tower.model.ConditionDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionDetailPresenter extends BaseMvpPresenter<ConditionDetailContract.View> implements ConditionDetailContract.Presenter {

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading(); //隐藏加载动画
            ResponseBody body = response.body();
            // A null body, as on a non-success status, ends the reply with no call to onSuccess or
            // onError.
            if (body != null) {
                try {
                    ResultInfo<ConditionDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ConditionDetailBean>>() {
                    }.getType());
                    ConditionDetailBean data = resultInfo.getData();
                    mView.onSuccess(data);
                } catch (Exception e) {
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
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private ConditionDetailContract.Model mModel = new ConditionDetailModel();


    @Override
    public void getRequestData(String boxId, String projectId) {
        if (!isViewAttached()) {
            return;
        }
        // Both ids are put as given, so null values go into the map as they are; unlike the other
        // presenters here, the project id comes from the caller.
        Map<String, Object> map = new HashMap<>(2);
        map.put("project_id", projectId);
        map.put("black_box_id", boxId);
        mModel.getRealTimeData(map).enqueue(mCallback);
    }
}
