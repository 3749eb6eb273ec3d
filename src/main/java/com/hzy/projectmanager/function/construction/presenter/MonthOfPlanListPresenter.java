/*
 * Requests a project's monthly plan list and routes the outcome to the attached view.
 * getPlanMonthInfoList builds a two-entry query from the signed-in user's id and the project id,
 * then enqueues the model's call with one shared callback field, so every request reports through
 * the same handler. That handler decodes the raw body as ResultInfo<MonthOfPlanListBean>: code
 * "200" gives onSuccess, another code gives onNoSuccess with the server message, a missing body or
 * null parse result gives onNoListSuccess, and I/O or transport failures give onError.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.MonthOfPlanListBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.construction.contract.MonthOfPlanListContract;
import com.hzy.projectmanager.function.construction.model.MonthOfPlanListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthOfPlanListPresenter extends BaseMvpPresenter<MonthOfPlanListContract.View> implements MonthOfPlanListContract.Presenter{

    /**
     * Created once in the constructor and reused by every request this presenter sends.
     */
    private final MonthOfPlanListContract.Model mModel;

    public MonthOfPlanListPresenter() {
        mModel = new MonthOfPlanListModel();
    }

    @Override
    public void getPlanMonthInfoList(String projectId) {
        // With no attached view there is nowhere to report, so no request is sent at all.
        if (!isViewAttached()) {
            return;
        }
        try {
            // Capacity 2 matches the two keys put below.
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", OauthHelper.getInstance().getUserId());
            map.put("projectId", projectId);
            mModel.getPlanMonthInfoList(map).enqueue(getPlanMonthInfoList);
        } catch (Exception e) {
            // Exceptions thrown while building or enqueueing are only printed, so the view
            // receives no callback for that attempt.
            e.printStackTrace();
        }
    }

    /**
     * Retrofit callback shared by every getPlanMonthInfoList call.
     */
    private final Callback<ResponseBody> getPlanMonthInfoList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // The body is taken before this check; when the view has gone, the method returns
            // without reading it.
            if (!isViewAttached()) {
                return;
            }
            // Loading is hidden before parsing, so it is cleared on each path through this method
            // after the attachment check.
            mView.hideLoading();
            try {
                if (body != null){
                    // body.string() reads the whole stream and can throw IOException, which the
                    // catch below turns into onError.
                    ResultInfo<MonthOfPlanListBean> resultInfo =
                            GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<MonthOfPlanListBean>>(){}.getType());
                    if (resultInfo != null ){
                        // Only the exact string "200" counts as success; any other code, for
                        // example "500", goes to onNoSuccess with the server's message.
                        if (resultInfo.getCode().equals("200")){
                            MonthOfPlanListBean info = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(info);
                            }
                        }else {
                            if (mView != null) {
                                mView.onNoSuccess(resultInfo.getMessage());
                            }
                        }
                    }else {
                        // A null parse result is reported the same way as a missing body.
                        if (mView != null) {
                            mView.onNoListSuccess();
                        }
                    }
                }else {
                    if (mView != null) {
                        mView.onNoListSuccess();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onError(e);
                }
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
