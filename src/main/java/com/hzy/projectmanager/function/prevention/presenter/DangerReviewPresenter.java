/*
 * Drives the review step of a danger record. getDangerReview loads the record as a
 * DangerReviewBean, and the view builds a photo list through addPhotoPath and removePhotoPath.
 * uploadDangerReview then sends the review text, a status and every collected photo as multipart
 * parts named "review_image". On the load path, the view hears back only about bodies that were
 * read and parsed; upload outcomes go to onUploadSuccess or onUploadFailure. Both callbacks stop
 * once the view has detached.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.prevention.bean.DangerReviewBean;
import com.hzy.projectmanager.function.prevention.contract.DangerReviewContract;
import com.hzy.projectmanager.function.prevention.model.DangerReviewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 隐患排查-隐患复查
 */
public class DangerReviewPresenter extends BaseMvpPresenter<DangerReviewContract.View> implements DangerReviewContract.Presenter {
    private DangerReviewContract.Model mModel = new DangerReviewModel();
    /**
     * 上传图片
     */
    private List<String> mImgPathList = new ArrayList<>();

    @Override
    public void getDangerReview(String dangerId) {
        final String projectId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        Map<String, Object> params = new HashMap<>(3);
        params.put("uuid", SPUtils.getInstance().getString("uuid"));
        params.put("project_id", projectId);
        params.put("dangerId", dangerId);
        mModel.getDangerReview(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                //获取返回的数据
                ResponseBody body = response.body();
                try {
                    // A null body, as Retrofit returns for an error HTTP status, throws here and
                    // is caught; the view then gets no callback.
                    String jsonData = body.string();
                    Type type = new TypeToken<ResultInfo<DangerReviewBean>>() {
                    }.getType();
                    ResultInfo<DangerReviewBean> resultInfo = GsonParse.parseJson(jsonData, type);
                    // A null parse result passes null to onSuccess rather than skipping the call.
                    DangerReviewBean reviewBean = resultInfo != null ? resultInfo.getData() : null;
                    mView.onSuccess(reviewBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void addPhotoPath(String photoPath) {
        mImgPathList.add(photoPath);
    }

    @Override
    public void removePhotoPath(int position) {
        // List.remove(int) removes by position and throws IndexOutOfBoundsException for a position
        // outside 0..size-1.
        mImgPathList.remove(position);
    }

    @Override
    public void uploadDangerReview(String dangerId, String reviewResult, String status) {
        mView.showLoading();
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        // The project id comes straight from SPUtils under "project_id", whereas getDangerReview
        // uses the id looked up under "function_scyf".
        params.put("project_id", Utils.toRequestBody(SPUtils.getInstance().getString("project_id")));
        params.put("dangerId", Utils.toRequestBody(dangerId));
        params.put("review_result", Utils.toRequestBody(reviewResult));
        // status is sent exactly as given; this presenter neither checks nor maps it.
        params.put("status", Utils.toRequestBody(status));
        //拼装图片文件
        List<MultipartBody.Part> file = Utils.compressImage(mImgPathList, "review_image");
        mModel.uploadDangerReview(params, file).enqueue(new Callback<ResponseBody>() {
            // An error HTTP status, or a body without code "200", counts as a failure.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                // hideLoading pairs with the showLoading call made before the request, and it runs
                // only while the view is attached.
                mView.hideLoading();
                if (!Utils.isAccepted(response)) {
                    mView.onUploadFailure("上传失败，请稍后重试");
                    return;
                }
                mView.onUploadSuccess();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果界面被销毁，就不往下执行
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onUploadFailure("上传失败，请稍后重试");
            }
        });
    }
}
