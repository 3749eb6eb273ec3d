/*
 * Loads the project list for the quality-inspection screen. request sends the stored uuid through
 * QualityInspectionModel, and one shared callback field handles every reply. A "200" code sends
 * the parsed ProjectInfo list to onSuccess, and loading is hidden whether or not the code matched.
 */
package com.hzy.projectmanager.function.qualityinspection.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.qualityinspection.bean.ProjectInfo;
import com.hzy.projectmanager.function.qualityinspection.contract.QualityInspectionContract;
import com.hzy.projectmanager.function.qualityinspection.model.QualityInspectionModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QualityInspectionPresenter extends BaseMvpPresenter<QualityInspectionContract.View> implements QualityInspectionContract.Presenter {

    /**
     * A single callback instance serves every request call, so overlapping requests report to the
     * same view through the same code.
     */
    private final Callback<ResponseBody> mQualityInspection = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // A missing body only hides loading; the view gets neither data nor an error.
            if (body == null) {
                mView.hideLoading();
                return;
            }
            try {
                ResultInfo<List<ProjectInfo>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProjectInfo>>>() {
                }.getType());
                if (info != null && "200".equals(info.getCode())) {
                    mView.onSuccess(info.getData());
                }
                mView.hideLoading();
            } catch (IOException e) {
                // On IOException hideLoading above is skipped, so it is called here with the error.
                e.printStackTrace();
                mView.hideLoading();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A transport failure goes only to onError, with no hideLoading call here.
            mView.onError(t);
        }
    };

    private final QualityInspectionContract.Model mModel = new QualityInspectionModel();

    @Override
    public void request() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        // The uuid is read from SPUtils under the key uuid, not from OauthHelper as in
        // QualityAddPresenter.
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.request(map).enqueue(mQualityInspection);
    }
}
