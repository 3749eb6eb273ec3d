/*
 * Requests the projects shown on the safety inspection list, keyed by the logged-in user's id, and
 * passes them to the view. request enqueues SafeInspectionModel's call with the shared
 * mQualityInspection callback, which parses the body as ResultInfo holding a list of ProjectInfo.
 * Data reaches onSuccess only for the code "200"; loading is hidden for an empty body or after a
 * parsed reply, while read errors and network failures go to onError.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.qualityinspection.bean.ProjectInfo;
import com.hzy.projectmanager.function.safetymanager.contract.SafeInspectionContract;
import com.hzy.projectmanager.function.safetymanager.model.SafeInspectionModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 描述: 安全巡检列表p
 */
public class SafeInspectionPresenter extends BaseMvpPresenter<SafeInspectionContract.View> implements SafeInspectionContract.Presenter {

    private final SafeInspectionContract.Model mModel = new SafeInspectionModel();

    @Override
    public void request() {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>(1);
            // The user id is sent under the key uuid.
            map.put("uuid", OauthHelper.getInstance().getUserId());
            mModel.request(map).enqueue(mQualityInspection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One callback instance serves every request call; it checks for an attached view itself since
     * the reply may come after detachment.
     */
    private final Callback<ResponseBody> mQualityInspection = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // With no body, loading is hidden and nothing else is reported to the view.
            if (body == null) {
                mView.hideLoading();
                return;
            }
            try {
                String json = body.string();
                ResultInfo<List<ProjectInfo>> resultInfo =
                        GsonParse.parseJson(json, new TypeToken<ResultInfo<List<ProjectInfo>>>() {
                        }.getType());
                // Any other code skips onSuccess but still reaches hideLoading below.
                if (resultInfo.getCode().equals("200")) {
                    mView.onSuccess(resultInfo.getData());
                }
                mView.hideLoading();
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
            mView.onError(t);
        }
    };
}
