/*
 * Fetches the detail of a single construction plan. requestDetail builds an id plus uuid map and
 * enqueues the model's Retrofit call, and the shared callback parses the response. The callback
 * parses a ResultInfo with Gson, and only code "200" reaches onSuccess. Any other code, an
 * unparsable body or an empty body ends silently after the loading indicator is hidden.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.ConstructionPlanListDetailBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListDetailContract;
import com.hzy.projectmanager.function.construction.model.ConstructionPlanListDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConstructionPlanListDetailPresenter extends BaseMvpPresenter<ConstructionPlanListDetailContract.View>
        implements ConstructionPlanListDetailContract.Presenter {

    /**
     * The presenter owns this model instance, and each detail request goes through it.
     */
    private final ConstructionPlanListDetailContract.Model mModel = new ConstructionPlanListDetailModel();

    private final Callback<ResponseBody> mPlanCallbackDeail = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // The body is taken before the attach check; once the view is detached, nothing is
            // reported.
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<ConstructionPlanListDetailBean>>() {}.getType();
                    // body.string() consumes the stream, and a read failure goes to onError.
                    ResultInfo<ConstructionPlanListDetailBean> resultInfo = GsonParse.parseJson(body.string(), type);
                    // A non-200 code or a null parse result produces no view callback apart from
                    // hideLoading.
                    if (resultInfo != null && resultInfo.getCode().equals("200")) {
                        if (mView != null) {
                            mView.onSuccess(resultInfo.getData());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    @Override
    public void requestDetail(String id) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("id", id);
            // The uuid comes from SPUtils storage under the key "uuid".
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Exceptions thrown while building or enqueuing the request are only printed; the view
            // is not told.
            mModel.scheduleRequest(map).enqueue(mPlanCallbackDeail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
