/*
 * Loads the monthly plan details for a project, month and item through the model's Retrofit call.
 * Each response hides the loading indicator before the result is routed. Code "200" goes to
 * onSuccess with the list. Any other code goes to onNoSuccess with the server message, and a null
 * parse result or an empty body goes to onNoListSuccess. A read error or a network failure goes to
 * onError.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.construction.contract.MonthOfPlanDetailContract;
import com.hzy.projectmanager.function.construction.model.MonthOfPlanDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthOfPlanDetailPresenter extends BaseMvpPresenter<MonthOfPlanDetailContract.View>
        implements MonthOfPlanDetailContract.Presenter {

    /**
     * The presenter owns this model instance, and each month request goes through it.
     */
    private final MonthOfPlanDetailContract.Model mModel = new MonthOfPlanDetailModel();

    private final Callback<ResponseBody> getPlanMonthInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            // The body is taken before the attach check; after the view detaches, the response is
            // dropped without hiding the loading indicator.
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    Type type = new TypeToken<ResultInfo<List<MonthOfPlanDetailBean>>>() {}.getType();
                    // body.string() consumes the stream, and an IOException lands in the catch
                    // below.
                    ResultInfo<List<MonthOfPlanDetailBean>> resultInfo = GsonParse.parseJson(body.string(), type);
                    if (resultInfo != null) {
                        if (resultInfo.getCode().equals("200")) {
                            List<MonthOfPlanDetailBean> myTaskBeans = resultInfo.getData();
                            if (mView != null) {
                                mView.onSuccess(myTaskBeans);
                            }
                        }else {
                            if (mView != null) {
                                // Unlike the empty-body case, a rejected code passes the server's
                                // message on to the view.
                                mView.onNoSuccess(resultInfo.getMessage());
                            }
                        }
                    }else {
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
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    @Override
    public void getPlanMonthInfo(String projectID, String month, String itemId) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(4);
            // The uuid here is the user id from OauthHelper, not the stored "uuid" value.
            map.put("uuid", OauthHelper.getInstance().getUserId());
            map.put("projectId", projectID);
            map.put("month", month);
            // The itemId argument is sent to the server under the key "name".
            map.put("name", itemId);
            mModel.getPlanMonthInfo(map).enqueue(getPlanMonthInfo);
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only printed; the view
            // is not told.
            e.printStackTrace();
        }
    }

}
