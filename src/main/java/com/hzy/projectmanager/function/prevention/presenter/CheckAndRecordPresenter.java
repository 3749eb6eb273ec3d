/*
 * Loads the check types for the current user and project and hands them to the view.
 * getCheckTypeList builds a query from the stored uuid and the project id looked up under
 * "function_scyf", then enqueues it through CheckAndRecordModel. On response it parses the body as
 * a ResultInfo that wraps a CheckTypeBean list.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.prevention.bean.CheckTypeBean;
import com.hzy.projectmanager.function.prevention.contract.CheckAndRecordContract;
import com.hzy.projectmanager.function.prevention.model.CheckAndRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckAndRecordPresenter extends BaseMvpPresenter<CheckAndRecordContract.View> implements CheckAndRecordContract.Presenter {
    private CheckAndRecordContract.Model mModel;

    public CheckAndRecordPresenter() {
        mModel = new CheckAndRecordModel();
    }

    @Override
    public void getCheckTypeList() {
        String functionId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        Map<String, Object> parameterMap = new HashMap<>(2);
        parameterMap.put("uuid", SPUtils.getInstance().getString("uuid"));
        parameterMap.put("project_id", functionId);
        mModel.getCheckTypeList(parameterMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply is asynchronous, so the view may have detached by then; no view call
                // is made in that case.
                if (!isViewAttached()) {
                    return;
                }
                // Retrofit leaves body() null for non-2xx statuses, so body.string() then throws;
                // the catch only prints it and the view hears nothing.
                ResponseBody body = response.body();
                try {
                    ResultInfo<List<CheckTypeBean>> resultInfo = (ResultInfo<List<CheckTypeBean>>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<CheckTypeBean>>>() {
                            }.getType());
                    // A null parse result is skipped, but a null getData() is still passed to the
                    // view.
                    if (resultInfo != null) {
                        mView.onSuccess(resultInfo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are not forwarded to the view.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
