/*
 * Loads one project's details by project id and user id. getProjectInfo shows the loading
 * indicator and enqueues the shared mGetProjectInfo callback, which hides the indicator again on
 * any response or failure. On code "200" the callback passes the parsed bean to onSuccess; on any
 * other code it passes the server message to onFailure. Each view call is guarded by a null check
 * on mView rather than by isViewAttached.
 */
package com.hzy.projectmanager.function.projecthome.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementDetailBean;
import com.hzy.projectmanager.function.projecthome.contract.ProJectHomeManagementDetailContract;
import com.hzy.projectmanager.function.projecthome.model.ProJectHomeManagementDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProJectHomeManagementDetailPresenter extends BaseMvpPresenter<ProJectHomeManagementDetailContract.View> implements ProJectHomeManagementDetailContract.Presenter {

    private final Callback<ResponseBody> mGetProjectInfo = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // hideLoading runs before the body is checked, so the indicator is cleared even when
            // the body is null or cannot be read.
            if (null!=mView){
                mView.hideLoading();
            }
            final ResponseBody body = response.body();
            if (null != body) {
                try {
                    ResultInfo info = (ResultInfo) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ProJectHomeManagementDetailBean>>() {
                    }.getType());

                    // A null parse result, like a null body, ends here with no further view call.
                    if (null != info) {
                        if ("200".equals(info.getCode())) {
                            ProJectHomeManagementDetailBean data = (ProJectHomeManagementDetailBean) info.getData();
                            if (null != mView) {
                                mView.onSuccess(data);
                            }

                        } else {
                            //处理请求不成功
                            if (null != mView) {
                                mView.onFailure(info.getMessage());
                            }
                        }
                    }
                } catch (IOException e) {
                    // A failure to read the body is only printed; the loading indicator was
                    // already hidden above.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure is shown as a fixed connection message, not as the Throwable
            // itself.
            if (null != mView) {
                mView.hideLoading();
                //处理请求不成功
                mView.onFailure("无法连接服务器");
            }
        }
    };

    private final ProJectHomeManagementDetailContract.Model mModel;

    {
        mModel = new ProJectHomeManagementDetailModel();
    }

    @Override
    public void getProjectInfo(String id) {
        // Loading is shown before the map is built, so the catch below hides it again if building
        // the map or enqueueing throws.
        if (null != mView) {
            mView.showLoading();
        }
        try {
            // A capacity of 2 gives a threshold of 1, so the second entry triggers one resize of
            // the table to 4.
            Map<String, Object> params = new HashMap<>(2);
            params.put("projectId", id);
            params.put("uuid", OauthHelper.getInstance().getUserId());

            mModel.getProjectInfo(params).enqueue(mGetProjectInfo);
        } catch (Exception e) {
            if (null != mView) {
                mView.hideLoading();
            }
            e.printStackTrace();
        }
    }
}
