/*
 * Loads one page of the elevator list and passes the parsed result to the attached view.
 * getElevatorList reads the project id stored for the "function_sjj" key and the saved uuid, asks
 * the model for a call, and enqueues it on the single callback held in mCallback. That callback
 * checks again that the view is attached and hides the loading indicator. It then sends a "200"
 * result code to onSuccess and every other outcome to onFail.
 */
package com.hzy.projectmanager.function.elevator.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.elevator.bean.ElevatorConditionListBean;
import com.hzy.projectmanager.function.elevator.contract.ElevatorConditionListContract;
import com.hzy.projectmanager.function.elevator.model.ElevatorConditionListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElevatorConditionListPresenter extends BaseMvpPresenter<ElevatorConditionListContract.View> implements ElevatorConditionListContract.Presenter {

    private ElevatorConditionListContract.Model mModel;

    public ElevatorConditionListPresenter() {
        this.mModel = new ElevatorConditionListModel();
    }

    @Override
    public void getElevatorList(int page) {

        // Returns before showing the loading indicator, so no request starts when there is no view
        // to report to.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        Map<String, Object> params = new HashMap<>(4);
        params.put("projectId", FunctionProjectUtil.getFunctionProject("function_sjj").getProjectId());
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        // The page number is sent as given, while num fixes the page size at 10 rows per request.
        params.put("page", page);
        params.put("num", 10);

        mModel.getElevatorList(params).enqueue(mCallback);

    }

    /**
     * One callback instance serves every page request, so a response is not tagged with the page
     * it answers.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The response arrives asynchronously, so attachment is checked again before mView is
            // used.
            if (!isViewAttached())
                return;
            mView.hideLoading();
            ResponseBody body = response.body();
            // A null body (a non-2xx response) hides the loading indicator and reports a failure
            // to the view.
            if (body != null) {
                try {
                    ResultInfo<List<ElevatorConditionListBean>> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ElevatorConditionListBean>>>() {
                    }.getType());
                    // Success needs the result code string "200". The data is passed to the view
                    // without a null check.
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        List<ElevatorConditionListBean> data = resultInfo.getData();
                        mView.onSuccess(data);
                    } else {
                        mView.onFail("服务器连接失败");
                    }
                } catch (IOException e) {
                    // Reading the body can throw IOException, which is reported with the same
                    // message as a bad result code.
                    e.printStackTrace();
                    mView.onFail("服务器连接失败");
                }
            } else {
                mView.onFail("服务器连接失败");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;

            mView.hideLoading();
            mView.onFail("服务器连接失败");
        }
    };
}
