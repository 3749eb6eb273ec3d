/*
 * Fetches the safety inspection types through InspectTypeModel and reports them to the attached
 * view. getData enqueues a request with an empty parameter map, and the shared callback field
 * parses the reply as ResultInfo carrying a list of TypeInfo. A missing body or unparsable text is
 * raised as an IOException, so both end in the same hideLoading and onError path as a failed read.
 */
package com.hzy.projectmanager.function.safetymanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.safetymanager.bean.TypeInfo;
import com.hzy.projectmanager.function.safetymanager.contract.InspectTypeContract;
import com.hzy.projectmanager.function.safetymanager.model.InspectTypeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 描述: 类型获取任务管控者
 */
public class InspectTypePresenter extends BaseMvpPresenter<InspectTypeContract.View> implements InspectTypeContract.Presenter {
    private final InspectTypeContract.Model mModel = new InspectTypeModel();

    @Override
    public void getData() {
        if (!isViewAttached()) {
            return;
        }

        try {
            HashMap<String, Object> map = new HashMap<>(0);
            mModel.request(map).enqueue(mSafeTypeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held as a field so every getData call enqueues this one instance; it checks for a view
     * itself because the reply can arrive after detachment.
     */
    private final Callback<ResponseBody> mSafeTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            String json = null;
            ResponseBody body = response.body();
            try {
                if (body == null) {
                    // Retrofit leaves the body null on an unsuccessful reply, so a 404 becomes an
                    // IOException reading "HTTP 404" and takes the catch path.
                    throw new IOException("HTTP " + response.code());
                }
                json = body.string();
                ResultInfo resultInfo = GsonParse.parseJson(json,
                        new TypeToken<ResultInfo<List<TypeInfo>>>() {
                        }.getType());
                if (resultInfo == null) {
                    // GsonParse returning null for text it cannot map is treated the same way as a
                    // failed read.
                    throw new IOException("Unparsable response");
                }

                // The cast relies on the TypeToken above having parsed data as List<TypeInfo>.
                mView.onSuccess((List<TypeInfo>) resultInfo.getData());
                // Loading is hidden after a parsed success; an IOException hides it and reports the error.
                mView.hideLoading();
            } catch (IOException e) {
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
            mView.onError(t);
        }
    };
}
