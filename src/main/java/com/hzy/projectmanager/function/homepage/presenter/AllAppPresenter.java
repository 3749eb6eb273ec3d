/*
 * Fetches the approval-center counts for the home screen's all-apps view and hands them to the
 * attached view as a PushBean whose approve count is the sum of to-do and copied items.
 * getMsgCount is the entry point. It returns early when no view is attached or no user is logged
 * in. The getMsgIng flag stops a second request from starting while one is in flight. Every
 * completion path of the request clears that flag, so a failed call does not block later ones.
 */
package com.hzy.projectmanager.function.homepage.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.function.homepage.contract.AllAppContract;
import com.hzy.projectmanager.function.push.bean.PushBean;
import com.hzy.projectmanager.information.main.contract.InformationContract;
import com.hzy.projectmanager.information.main.model.InformationModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllAppPresenter extends BaseMvpPresenter<AllAppContract.View>
        implements AllAppContract.Presenter {
    /**
     * True from the moment getMsgCount starts a request until that request's success or error
     * callback runs; it is the only guard against overlapping count requests.
     */
    private boolean getMsgIng = false;
    /**
     * Retrofit callback that reads the body as a ResultInfo wrapping a PushBean and forwards the
     * data only when the code is the string "200"; a network failure or an unreadable body only
     * clears the busy flag.
     */
    private final Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            getMsgIng = false;
            if (!isViewAttached()) {
                return;
            }
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<PushBean>>() {
                    }.getType());
                    if (null != resultInfo && "200".equals(resultInfo.getCode())) {
                        mView.onMsgSuccess((PushBean) resultInfo.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            getMsgIng = false;
        }
    };
    private final InformationContract.Model mModel = new InformationModel();

    @Override
    public void getMsgCount() {
        if (!isViewAttached()) {
            return;
        }
        if (!OauthHelper.getInstance().isLogin()) {
            return;
        }
        // The flag is set only after the attach and login checks pass, so an early return there
        // leaves it false and a later call can still start a request.
        if (getMsgIng) return;
        getMsgIng = true;
        requestApprovalCenterCount();
    }

    private void requestApprovalCenterCount() {
        HZYBaseRequest.getInstance().get().nudeQuery("/api/blade-workflow/process/query/mycount", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                getMsgIng = false;
                if (responseBean.isSuccess()) {
                    JSONObject jsonObject = JSONObject.parseObject(responseBean.getDataJson());
                    int todo = 0;
                    int copy = 0;
                    if (jsonObject != null) {
                        todo = jsonObject.getIntValue("todo");
                        copy = jsonObject.getIntValue("copy");
                    }
                    PushBean pushBean = new PushBean();
                    pushBean.setApproveCount(todo + copy);
                    if (mView != null) {
                        mView.onMsgSuccess(pushBean);
                    }
                } else {
                    LUtils.e(responseBean.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                getMsgIng = false;
                LUtils.e(e);
                return false;
            }
        });
    }
}
