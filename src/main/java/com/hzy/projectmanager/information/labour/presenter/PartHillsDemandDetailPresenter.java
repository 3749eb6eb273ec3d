/*
 * Fetches the detail of one demand by id and reports it through one callback shared by every
 * request. The content is passed on only when the success code is "0". Any other code, a null
 * parse result or an exception gives the same fixed failure message, and a transport failure gives
 * a connection message.
 */
package com.hzy.projectmanager.information.labour.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InfoResultInfo;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandDetailBean;
import com.hzy.projectmanager.information.labour.contract.PartHillsDemandDetailContract;
import com.hzy.projectmanager.information.labour.model.PartHillsDemandDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartHillsDemandDetailPresenter extends BaseMvpPresenter<PartHillsDemandDetailContract.View> implements PartHillsDemandDetailContract.Presenter {
    private final PartHillsDemandDetailContract.Model mModel = new PartHillsDemandDetailModel();

    @Override
    public void getDetailById(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        mModel.getDetailById(id).enqueue(mCallback);
    }

    /**
     * As an instance field it is set during construction, before any getDetailById call can use
     * it. Overlapping requests all report through this one handler.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The type token names PeopleDemandDetailBean, but the variable is a raw
                    // InfoResultInfo, so the content needs the cast below.
                    InfoResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<InfoResultInfo<PeopleDemandDetailBean>>() {
                    }.getType());
                    // A non-"0" success code or a null parse result reports a failure.
                    if (resultInfo != null) {
                        if ("0".equals(resultInfo.getSuccess())) {
                            mView.onSuccess((PeopleDemandDetailBean) resultInfo.getContent());
                        } else {
                            mView.onFail("获取详情数据失败");
                        }
                    } else {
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
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    };
}
