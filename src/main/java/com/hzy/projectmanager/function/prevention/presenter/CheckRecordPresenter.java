/*
 * Fetches one page of check or record entries for a category and date and passes the parsed
 * CheckRecordBean to the view. getCheckOrRecordList puts the stored uuid, the "function_scyf"
 * project id and its six arguments into a query map. It then enqueues the request through
 * CheckRecordModel. Once the view is confirmed still attached, it logs the raw JSON and then
 * parses it.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.prevention.bean.CheckRecordBean;
import com.hzy.projectmanager.function.prevention.contract.CheckRecordContract;
import com.hzy.projectmanager.function.prevention.model.CheckRecordModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckRecordPresenter extends BaseMvpPresenter<CheckRecordContract.View> implements CheckRecordContract.Presenter {
    private CheckRecordContract.Model mModel;

    public CheckRecordPresenter() {
        mModel = new CheckRecordModel();
    }

    @Override
    public void getCheckOrRecordList(String categoryType, String categoryId, String checkDate, String listType, int pageNum, int pageSize) {
        String functionId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        // The capacity of 8 matches the eight keys put below; note that pageNum is sent under the
        // key "pageNo".
        Map<String, Object> parameterMap = new HashMap<>(8);
        parameterMap.put("uuid", SPUtils.getInstance().getString("uuid"));
        parameterMap.put("project_id", functionId);
        parameterMap.put("category_id", categoryId);
        parameterMap.put("categoryType", categoryType);
        parameterMap.put("check_date", checkDate);
        parameterMap.put("list_type", listType);
        parameterMap.put("pageNo", pageNum);
        parameterMap.put("pageSize", pageSize);
        mModel.getCheckOrRecordList(parameterMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply arrives asynchronously; if the view has detached, the response is
                // dropped.
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                try {
                    // A ResponseBody can be read only once, so the text is kept in json for both
                    // logging and parsing.
                    String json = body.string();
                    Logger.e(json);
                    ResultInfo<CheckRecordBean> resultInfo = (ResultInfo<CheckRecordBean>) GsonParse.parseJson(json, new TypeToken<ResultInfo<CheckRecordBean>>() {
                    }.getType());
                    // The view is told even when parsing returns null; it then receives a null
                    // bean.
                    CheckRecordBean checkRecordBean = null;
                    if (resultInfo != null) {
                        checkRecordBean = resultInfo.getData();
                    }
                    mView.onSuccess(checkRecordBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure is passed on to the view as an error.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onError(t);
                }
            }
        });
    }
}
