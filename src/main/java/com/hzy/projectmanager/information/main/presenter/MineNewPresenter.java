/*
 * Drives the account screen's logout and avatar upload over Retrofit, and separately unregisters
 * the user's push binding on the server. onExit and setUserIcon build request parameters from the
 * stored user id, pass them to the model and enqueue the calls. Two shared callbacks parse each
 * reply as ResultInfo and report to the view, and they drop the reply if the view has gone. A
 * string code of "200" means success; any other parsed code is a refusal. mIconPath is the only
 * state shared between setUserIcon and its callback.
 */
package com.hzy.projectmanager.information.main.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulepush.gpush.GtUtil;
import com.hzy.modulepush.hmspush.HmsUtil;
import com.hzy.modulepush.mipush.MiUtil;
import com.hzy.modulepush.oppush.OppoUtil;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.modulepush.vipush.VivoUtil;
import com.hzy.projectmanager.function.mine.bean.UploadIconResultInfo;
import com.hzy.projectmanager.information.main.contract.MineNewContract;
import com.hzy.projectmanager.information.main.model.MineNewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineNewPresenter extends BaseMvpPresenter<MineNewContract.View> implements MineNewContract.Presenter {
    /**
     * Set in the constructor; every Retrofit call in this presenter goes through it.
     */
    private final MineNewContract.Model mModel;

    /**
     * Path from the latest setUserIcon call; the upload callback passes it to the view on success.
     */
    private String mIconPath;
    public MineNewPresenter(){
        this.mModel = new MineNewModel();
    }

    private final Callback<ResponseBody> mExitCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A reply that arrives after the view has detached is discarded without reading the
            // body.
            if (!isViewAttached()) return;

            ResponseBody body = response.body();

            try {
                if(body!=null) {
                    // body.string() reads the whole body once and can throw IOException, which
                    // reaches the catch below just as a parse failure does.
                    ResultInfo<String> resultInfo = (ResultInfo<String>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if(resultInfo !=null) {
                        // The code is compared as a string: "200" gives success with an empty
                        // message, and any other code passes the server's message to the view.
                        if("200".equals(resultInfo.getCode())) {
                            mView.onExitFinish(true,"");
                        } else {
                            mView.onExitFinish(false,resultInfo.getMessage());
                        }
                    } else {
                        // A null parse result is reported with an empty Throwable, so the view
                        // gets no detail about the cause.
                        mView.onError(new Throwable());
                    }
                } else {
                    mView.onError(new Throwable());
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.onError(new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures pass the original Throwable through, unlike the body and parse
            // problems above.
            if(isViewAttached()) mView.onError(t);
        }
    };

    /**
     * Handles the avatar upload reply; a parsed result with code "200" counts as success, anything
     * else as failure, and the path reported is the one stored by setUserIcon.
     */
    private final Callback<ResponseBody> mHeadCallback =  new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            try {

                ResponseBody body = response.body();
                if(body != null) {
                    ResultInfo<UploadIconResultInfo> resultInfo = (ResultInfo<UploadIconResultInfo>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<UploadIconResultInfo>>() {
                    }.getType());
                    if(resultInfo !=null && "200".equals(resultInfo.getCode())) {
                        updateContactInfo();
                        mView.uploadIconSucceed(mIconPath);
                    } else {
                        mView.uploadIconFailure();
                    }
                } else {
                    mView.uploadIconFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.uploadIconFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure gives the view the same signal as a refused upload; the Throwable
            // is not passed on.
            if(isViewAttached()) mView.uploadIconFailure();
        }
    };


    @Override
    public void onExit() {
        // With no view attached, nothing is sent and no loading indicator is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        // Holds uuid plus at most one modelId. The push checks run in order and the first true one
        // wins, so a device that passes isMiUi sends the Mi registration id even if a later check
        // would also pass; if none passes, modelId is left out.
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", OauthHelper.getInstance().getUserId());
        if(PushUtil.isMiUi()){
            params.put("modelId", MiUtil.getInstance().getRegId());
        }else if(PushUtil.isHmsUi()){
            params.put("modelId", HmsUtil.getInstance().getHmsToken());
        } else if(PushUtil.isVivoUi()){
            params.put("modelId", VivoUtil.getInstance().getToken());
        } else if(PushUtil.isOppoUi()){
            params.put("modelId", OppoUtil.getInstance().getToken());
        } else if(PushUtil.isOtherUi()){
            params.put("modelId", GtUtil.getInstance().getClientId());
        }
        // The call is asynchronous; its result reaches the view only through mExitCallback.
        mModel.onExit(params).enqueue(mExitCallback);
    }

    @Override
    public void getUserInfoFromDb() {
        // Reads the stored oauth info synchronously and hands it straight to the view.
        mView.getOauthInfoBeanSuccess(OauthHelper.getInstance().loadOauthInfo());
    }

    @Override
    public void setUserIcon(String icon) {
        if (!isViewAttached()) return;
        // Stored before the request so the callback can report this path; a second setUserIcon
        // call made before the reply overwrites it.
        this.mIconPath = icon;
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uuid", Utils.toRequestBody(OauthHelper.getInstance().getUserId()));
        // The image at the given path is compressed into a multipart part named "icon"; uuid
        // travels alongside it as a text part.
        MultipartBody.Part headIcon =  Utils.compressImage(icon, "icon");
        mModel.uploadUserIconRequest(params,headIcon).enqueue(mHeadCallback);

    }


    private void updateContactInfo() {
    }

    /**
     * @describe 解绑push
     */
    public void unbindPushInfo(){
        // Unlike onExit, this sends the user id under the key "userId" and does not check for an
        // attached view.
        Map<String,Object> params = new HashMap<>(1);
        params.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().post().form("api/huizhuyun-support/client/push-service/unregister", params , new BaseResultListener(){

            @Override
            public void onSuccess(ResponseBean result) {
                // Only a non-null successful result is logged; on a failure reply this method does
                // nothing more.
                if(result!=null&&result.isSuccess()){
                    LUtils.i("【推送解绑成功】");
                }
            }

            @Override
            public boolean onError(Throwable ex, int errorCode) {
                return false;
            }
        });
    }
}
