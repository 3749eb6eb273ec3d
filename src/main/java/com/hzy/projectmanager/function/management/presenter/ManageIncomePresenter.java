/*
 * Loads two kinds of data for a project: plan details for a month, and a paged list of
 * construction logs filtered by month. Each public method checks that a view is attached, builds a
 * parameter map with the stored uuid, and enqueues the model call with a callback held in a field,
 * so one callback object serves every request of that kind. Both callbacks hide loading, parse the
 * body into a ResultInfo list, and route a "200" code to the matching success method
 * (onSuccessForPlan or onSuccessForRecord). Other codes go to onFail with the server's message,
 * and read or network errors go to onError. Neither request method calls showLoading itself.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.projectmanager.function.management.contract.ManageIncomeContract;
import com.hzy.projectmanager.function.management.model.ManageIncomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageIncomePresenter extends BaseMvpPresenter<ManageIncomeContract.View> implements ManageIncomeContract.Presenter {

    private ManageIncomeContract.Model mModel = new ManageIncomeModel();

    @Override
    public void getPlanMonthInfo(String projectId, String month, String name) {
        if(!isViewAttached()){
            return;
        }
        try {
            // Initial capacity 4 matches the four keys put below.
            Map<String, Object> params = new HashMap<>(4);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            params.put("month", month);
            params.put("name", name);
            // The callback field is declared below this method but is initialised when the
            // presenter is constructed, so it is already set by the time any call reaches here.
            mModel.getPlanMonthInfo(params).enqueue(getPlanMonthInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every plan-month request; unlike LabourListPresenter, a body read error here goes
     * to onError with the exception instead of onFail.
     */
    private Callback<ResponseBody> getPlanMonthInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The body is taken before the attach check, so when the view is gone the response is
            // dropped without being read.
            ResponseBody responseBody = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (responseBody != null) {
                try {
                    ResultInfo<List<MonthOfPlanDetailBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<MonthOfPlanDetailBean>>>() {
                    }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            List<MonthOfPlanDetailBean> data = info.getData();
                            if (mView != null) {
                                mView.onSuccessForPlan(data);
                            }
                        } else {
                            if (mView != null) {
                                // The server's own message is forwarded rather than fixed text.
                                mView.onFail(info.getMessage());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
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

    @Override
    public void getConstructionLogList(String projectId, int pageNum, String month) {
        if(!isViewAttached()){
            return;
        }
        try {
            // Initial capacity 5 matches the five keys put below.
            Map<String, Object> params = new HashMap<>(5);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId", projectId);
            // Only the page number comes from the caller; the page size is fixed at 10 entries per
            // request.
            params.put("pageNum", pageNum);
            params.put("pageSize", 10);
            params.put("month", month);
            mModel.getConstructionLogList(params).enqueue(mWorkplanbudgetList);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shared callback for the construction log list; its catch takes any Exception, not only
     * IOException, so a malformed body is logged and reported to the view instead of thrown.
     */
    private Callback<ResponseBody> mWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody responseBody = response.body();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (responseBody != null) {
                try {
                    // The TypeToken keeps the generic List<ConstructionLogBean> type so Gson can
                    // build the list elements as ConstructionLogBean.
                    ResultInfo<List<ConstructionLogBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<ConstructionLogBean>>>() {
                    }.getType());
                    if (info != null) {
                        if (info.getCode().equals("200")) {
                            List<ConstructionLogBean> data = info.getData();
                            if (mView != null){
                                mView.onSuccessForRecord(data);
                            }
                        } else {
                            // A non-200 code passes the server's message to onFail.
                            mView.onFail(info.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
