/*
 * Loads the signed-in user from the local database, uploads a new avatar and logs out, reporting
 * each outcome to the attached view. The current user's uuid is read from SPUtils on every call
 * and keys both the database lookup and the request parameters. Network work goes through
 * MineModel's calls, which are enqueued asynchronously. Each callback rechecks that the view is
 * still attached before touching it. A response counts as success only when the parsed ResultInfo
 * code equals the string "200".
 */
package com.hzy.projectmanager.function.mine.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulepush.gpush.GtUtil;
import com.hzy.modulepush.hmspush.HmsUtil;
import com.hzy.modulepush.mipush.MiUtil;
import com.hzy.modulepush.oppush.OppoUtil;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.modulepush.vipush.VivoUtil;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.mine.bean.UploadIconResultInfo;
import com.hzy.projectmanager.function.mine.contract.MineContract;
import com.hzy.projectmanager.function.mine.model.MineModel;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {
    private final MineContract.Model mModel;

    /**
     * Lets the asynchronous success callback hand the local path back to the view. It always holds
     * the path from the most recent setUserIcon call.
     */
    private String mIconPath;

    public MinePresenter() {
        mModel = new MineModel();
    }

    /**
     * 从本地数据库读取当前用户（以"uuid"为主键）
     */
    @Override
    public void getUserInfoFromDb() {
        // With no view attached this returns silently, so neither getUserBeanSuccess nor
        // getUserBeanFailure fires.
        if (!isViewAttached()) return;
        String uuid = SPUtils.getInstance().getString("uuid");
        // The database is opened per uuid, and unique() yields null when no row matches, which
        // leads to getUserBeanFailure.
        UserBean userBean = GreenDaoManager.getInstance(uuid).getDaoSession().getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.Uuid.eq(uuid)).unique();
        if (userBean != null) {
            mView.getUserBeanSuccess(userBean);
        } else {
            mView.getUserBeanFailure();
        }
    }

    /**
     * 上传头像，成功后把本地路径交给页面显示
     */
    @Override
    public void setUserIcon(String iconPath) {
        if (!isViewAttached()) return;
        mIconPath = iconPath;
        Map<String, RequestBody> params = new HashMap<>();
        // The uuid travels as a text part next to the image part.
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        // The file at iconPath goes through Utils.compressImage with the name argument "icon"
        // before it is sent.
        MultipartBody.Part headIcon = Utils.compressImage(iconPath, "icon");
        mModel.uploadUserIconRequest(params, headIcon).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The view may have detached while the request was in flight; returning here skips
                // every view call.
                if (!isViewAttached()) return;
                try {
                    ResponseBody body = response.body();
                    // A null body gives a null resultInfo, which takes the failure branch with an
                    // empty message. body.string() reads the stream once and can throw
                    // IOException, which the catch below handles.
                    ResultInfo<UploadIconResultInfo> resultInfo = body == null ? null : GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<UploadIconResultInfo>>() {
                            }.getType());
                    // The code must be exactly the string "200". For example, a code of "500" or a
                    // missing code reports the server's message instead.
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        mView.uploadIconSucceed(mIconPath);
                    } else {
                        mView.uploadIconFailure(resultInfo == null ? "" : resultInfo.getMessage());
                    }
                } catch (Exception e) {
                    // Read or parse errors are reported as upload failures carrying the exception
                    // message, which may be null.
                    e.printStackTrace();
                    mView.uploadIconFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors are reported only if the view is still attached.
                if (isViewAttached()) mView.uploadIconFailure(t.getMessage());
            }
        });
    }

    /**
     * 退出登录：解除本机推送后通知页面，isClean 原样带回
     */
    @Override
    public void onExit(boolean isClean) {
        // Loading is shown only after the attach check. Every callback path that reaches the view
        // hides it again before reporting.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The map holds at most two keys: uuid and modelId.
        Map<String, Object> params = new HashMap<>(2);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        // The checks run in the order isMiUi, isHmsUi, isVivoUi, isOppoUi, isOtherUi, and the
        // first true one picks which push token goes into modelId. If none is true, the map
        // carries only uuid.
        if (PushUtil.isMiUi()) {
            params.put("modelId", MiUtil.getInstance().getRegId());
        } else if (PushUtil.isHmsUi()) {
            params.put("modelId", HmsUtil.getInstance().getHmsToken());
        } else if (PushUtil.isVivoUi()) {
            params.put("modelId", VivoUtil.getInstance().getToken());
        } else if (PushUtil.isOppoUi()) {
            params.put("modelId", OppoUtil.getInstance().getToken());
        } else if (PushUtil.isOtherUi()) {
            params.put("modelId", GtUtil.getInstance().getClientId());
        }
        mModel.onExit(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                // Hidden before parsing so the loading state closes whatever the outcome.
                mView.hideLoading();
                try {
                    ResponseBody body = response.body();
                    ResultInfo<String> resultInfo = body == null ? null : GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {
                            }.getType());
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        // isClean is handed back unchanged; the presenter itself never reads it.
                        mView.onExitSuccess(isClean);
                    } else {
                        mView.onExitFail(resultInfo == null ? "" : resultInfo.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onExitFail(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onExitFail(t.getMessage());
            }
        });
    }
}
