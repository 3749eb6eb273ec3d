/*
 * Requests a worker's helmet trajectory for the project stored under the "function_aqm" key and
 * hands the parsed result to the attached view. Both getContrailList overloads build a parameter
 * map with userId and that projectId. The longer overload also adds a search date and a start and
 * end time. Both enqueue the same shared callback, which parses the body into
 * ResultInfo<TrajectoryInfo> and routes it to rrefreshTrajectory, to rrefreshTrajectoryEmpty or to
 * onError. Each entry point and callback returns early when no view is attached.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.helmet.bean.TrajectoryInfo;
import com.hzy.projectmanager.function.helmet.contract.TrajectoryContract;
import com.hzy.projectmanager.function.helmet.model.TrajectoryModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrajectoryPresenter extends BaseMvpPresenter<TrajectoryContract.View>
        implements TrajectoryContract.Presenter {

    /**
     * Created once in the constructor and reused for every trajectory request this presenter
     * sends.
     */
    private TrajectoryContract.Model mModel;

    public TrajectoryPresenter() {
        mModel = new TrajectoryModel();
    }

    @Override
    public void getContrailList(String userId) {
        // Returning before showLoading keeps a detached view from being touched; no request is
        // sent in that case.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Sized for the two keys put below.
        Map<String, Object> params = new HashMap<>( 2);
        params.put("userId",userId);
        params.put("projectId",FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
        mModel.getContrailList(params).enqueue(mTrajectoryCallback);
    }

    @Override
    public void getContrailList(String userId,String searchDate,String startTime,String endTime) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the single-argument overload, this one does not call showLoading, but the shared
        // callback still calls hideLoading when the reply arrives.
        Map<String, Object> params = new HashMap<>( 5);
        params.put("userId",userId);
        params.put("projectId",FunctionProjectUtil.getFunctionProject("function_aqm").getProjectId());
        params.put("searchDate",searchDate);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        mModel.getContrailList(params).enqueue(mTrajectoryCallback);
    }

    /**
     * Shared by both overloads, so replies to either request are handled the same way; on Android,
     * Retrofit delivers these methods on the main thread, which is where the view calls happen.
     */
    private Callback<ResponseBody> mTrajectoryCallback = new Callback<ResponseBody>(){
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                // string() reads the whole body in one go, and a ResponseBody can be consumed only
                // once. Any read or parse exception falls to the catch below, where it is only
                // printed and the view gets no callback.
                String result = body.string();
                Log.e("mTrajectoryCallback",result);
                ResultInfo<TrajectoryInfo> info = (ResultInfo<TrajectoryInfo>) GsonParse.parseJson(result,
                        new TypeToken<ResultInfo<TrajectoryInfo>>() {
                        }.getType());
                // Data takes precedence. The empty view is chosen only when data is null and the
                // code is exactly "400"; any other code with null data leaves the view unchanged
                // after loading is hidden.
                if (info!=null && info.getData()!=null) {
                    mView.rrefreshTrajectory(info.getData());
                }else if(info.getCode().equals("400")){
                    mView.rrefreshTrajectoryEmpty();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            // Transport failures, such as no network, reach the view as the raw Throwable.
            mView.onError(t);
        }
    };
}
