/*
 * Fetches one demand detail by id and reports it to the view. `getDetailById` shows the loading
 * indicator and enqueues the request with the single shared `mCallback`. That callback hides the
 * loading indicator when a response or failure arrives while a view is attached. It then unwraps
 * the `InfoResultInfo` envelope, passing its content on success and a failure message otherwise.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.PeopleDemandDetailContract;
import com.hzy.projectmanager.information.labour.model.PeopleDemandDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleDemandDetailPresenter extends BaseMvpPresenter<PeopleDemandDetailContract.View>
        implements PeopleDemandDetailContract.Presenter{

    /**
     * One callback instance serves every request; it keeps no per-request state, so overlapping
     * requests each report to the current view.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Responses that arrive after the view detached are dropped without touching it.
            if (!isViewAttached()) return;
            mView.hideLoading();
            // A null body, which Retrofit gives for non-2xx responses, only hides the loading
            // indicator and reports nothing.
            ResponseBody body = response.body();
            if (null != body){
                try {
                    String json = body.string();
                    InfoResultInfo<PeopleDemandDetailBean> resultInfo = GsonParse.parseJson(json,
                            new TypeToken<InfoResultInfo<PeopleDemandDetailBean>>(){}.getType());
                    if (null != resultInfo){
                        // A parsed result whose success value is not "0" is reported
                        // to the view through onFail.
                        if ("0".equals(resultInfo.getSuccess())){
                            mView.onSuccess(resultInfo.getContent());
                        }else {
                            mView.onFail("获取详情数据失败");
                        }
                    }else {
                        mView.onFail("获取详情数据失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onFail("获取详情数据失败");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    };
    private final PeopleDemandDetailContract.Model mModel;

    public PeopleDemandDetailPresenter() {
        this.mModel = new PeopleDemandDetailModel();
    }

    @Override
    public void getDetailById(String id) {
        // No request is made without an attached view, so the loading indicator and callback
        // always pair with a live view.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getDetailById(id).enqueue(mCallback);
    }
}
