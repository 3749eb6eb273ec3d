/*
 * Loads the detail of one danger record for the view. getDangerDetail puts the stored uuid, the
 * project id looked up under "function_scyf", the risk id and the category into a query map, and
 * DangerDetailModel turns that map into a Retrofit call that is enqueued. When the request
 * completes, the callback drops the result if the view has detached. Otherwise it parses the body
 * as ResultInfo<DangerDetailBean> and hands the data to onSuccess.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.function.prevention.contract.DangerDetailContract;
import com.hzy.projectmanager.function.prevention.model.DangerDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 隐患查询详情P层
 */
public class DangerDetailPresenter extends BaseMvpPresenter<DangerDetailContract.View> implements DangerDetailContract.Presenter {
    private DangerDetailContract.Model mModel = new DangerDetailModel();

    @Override
    public void getDangerDetail(String dangerId, String category) {
        final String projectId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        Map<String, Object> params = new HashMap<>(4);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("project_id", projectId);
        // The dangerId argument is sent under the key "riskId", not "dangerId".
        params.put("riskId", dangerId);
        params.put("category_id", category);
        mModel.getDangerDetail(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                //获取返回的数据
                ResponseBody body = response.body();
                try {
                    // string() reads the whole body; a null body, as Retrofit gives for an error
                    // HTTP status, throws here and lands in the catch.
                    String jsonData = body.string();
                    Type type = new TypeToken<ResultInfo<DangerDetailBean>>() {
                    }.getType();
                    ResultInfo<DangerDetailBean> resultInfo = GsonParse.parseJson(jsonData, type);
                    // A null parse result skips onSuccess, so the view then gets no callback at
                    // all; a non-null result may still carry null data.
                    if (resultInfo != null) {
                        DangerDetailBean dangerDetailBean = resultInfo.getData();
                        mView.onSuccess(dangerDetailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
