/*
 * Fetches one page of danger records for a list screen. getDangerDispose sends the stored uuid,
 * the project id found under "function_scyf", the list type and the paging values through
 * DangerDisposeModel. The response is parsed as ResultInfo<List<DangerDisposeBean>>. While the
 * view is still attached, it gets onSuccess with the list, or onFailure when reading, parsing or
 * the request itself fails.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.prevention.bean.DangerDisposeBean;
import com.hzy.projectmanager.function.prevention.contract.DangerDisposeContract;
import com.hzy.projectmanager.function.prevention.model.DangerDisposeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DangerDisposePresenter extends BaseMvpPresenter<DangerDisposeContract.View> implements DangerDisposeContract.Presenter {
    private DangerDisposeContract.Model mModel = new DangerDisposeModel();

    @Override
    public void getDangerDispose(String listType, int pageNo, int pageSize) {
        final String projectId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        Map<String, Object> params = new HashMap<>(5);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("project_id", projectId);
        params.put("list_type", listType);
        // pageNo and pageSize go in as boxed Integer values; the map is typed Object so that
        // strings and numbers can share it.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        mModel.getDangerDispose(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                //获取返回的数据
                ResponseBody body = response.body();
                try {
                    String jsonData = body.string();
                    // Logs the whole raw JSON at error level through the Logger library before
                    // parsing.
                    Logger.e(jsonData);
                    Type type = new TypeToken<ResultInfo<List<DangerDisposeBean>>>() {
                    }.getType();
                    ResultInfo<List<DangerDisposeBean>> resultInfo = GsonParse.parseJson(jsonData, type);
                    // Starts as null so that a null parse result still reaches onSuccess; the view
                    // must accept a null list as well as an empty one.
                    List<DangerDisposeBean> disposeBeanList = null;
                    if (resultInfo != null) {
                        disposeBeanList = resultInfo.getData();
                    }
                    mView.onSuccess(disposeBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading or parsing, including one from a null body, ends
                    // here, so the view sees onFailure instead of onSuccess.
                    mView.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                mView.onFailure();
            }
        });
    }
}
