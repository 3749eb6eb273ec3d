/*
 * Drives the danger check screen: it fetches a risk item's detail for display, collects the
 * inspector's inputs and uploads the check result as a multipart request. Photo paths and the
 * organize-person and recheck-person uuids are kept in fields between calls, so the view must add
 * them before calling uploadCheckData, which reads them. The upload reports through the loading
 * callbacks and then onUploadSuccess or onUploadFailure. The detail fetch calls the view only on
 * success.
 */
package com.hzy.projectmanager.function.prevention.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.function.prevention.bean.UploadMeasuresBean;
import com.hzy.projectmanager.function.prevention.contract.CheckContract;
import com.hzy.projectmanager.function.prevention.model.CheckModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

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

public class CheckPresenter extends BaseMvpPresenter<CheckContract.View> implements CheckContract.Presenter {
    private CheckContract.Model mModel;
    /**
     * Photo paths in the order they were added; removePhotoPath removes by index, so positions
     * must match the view's list.
     */
    private List<String> mImgPathList;
    /**
     * Stays null until addOrganizePersonUuid is called; uploadCheckData sends it as mod_by.
     */
    private String mOrganizePersonUuid;
    /**
     * Stays null until addRecheckPersonUuid is called; uploadCheckData sends it as review_by.
     */
    private String mRecheckPersonUuid;

    public CheckPresenter() {
        mModel = new CheckModel();
        mImgPathList = new ArrayList<>();
    }

    @Override
    public void getDangerDetail(String riskId, String categoryId) {
        String functionId = FunctionProjectUtil.getFunctionProjectId("function_scyf");
        // The capacity of 4 matches the four parameters put below.
        Map<String, Object> parameterMap = new HashMap<>(4);
        parameterMap.put("uuid", SPUtils.getInstance().getString("uuid"));
        parameterMap.put("project_id", functionId);
        parameterMap.put("riskId", riskId);
        parameterMap.put("category_id", categoryId);
        mModel.getDangerDetail(parameterMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // On a non-2xx status Retrofit gives a null body, so the read throws and the catch
                // only prints the exception.
                ResponseBody body = response.body();
                try {
                    ResultInfo<DangerDetailBean> resultInfo = (ResultInfo<DangerDetailBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<DangerDetailBean>>() {
                            }.getType());
                    if (resultInfo != null) {
                        DangerDetailBean detailBean = resultInfo.getData();
                        mView.onSuccess(detailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are not forwarded to the view, which gets no callback.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void addPhotoPath(String imagePath) {
        mImgPathList.add(imagePath);
    }

    @Override
    public void removePhotoPath(int position) {
        // List.remove(int) removes by position, not by value; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        mImgPathList.remove(position);
    }

    @Override
    public void addOrganizePersonUuid(String organizePersonUuid) {
        mOrganizePersonUuid = organizePersonUuid;
    }

    @Override
    public void addRecheckPersonUuid(String recheckPersonUuid) {
        this.mRecheckPersonUuid = recheckPersonUuid;
    }

    @Override
    public void uploadCheckData(List<DangerDetailBean.MeasuresCategoryListBean> measuresCategoryList, String status,
                                String dangerName, String modFinishDate, String dangerType, String riskId, String categoryId) {
        // Loading is shown first; both callbacks and the catch below hide it again while the view
        // is still attached.
        mView.showLoading();
        List<UploadMeasuresBean> checkMeasuresList = new ArrayList<>();
        // Each measure is copied into an UploadMeasuresBean with status "0" if flagged ineligible
        // and "1" otherwise, e.g. three measures with the second flagged give statuses "1", "0",
        // "1".
        for (DangerDetailBean.MeasuresCategoryListBean bean : measuresCategoryList) {
            UploadMeasuresBean categoryListBean = new UploadMeasuresBean();
            categoryListBean.setMeasures_name(bean.getMeasuresName());
            categoryListBean.setMeasures_detail(bean.getMeasuresDetail());
            if (bean.isIneligible())
                categoryListBean.setStatus("0");
            else
                categoryListBean.setStatus("1");
            checkMeasuresList.add(categoryListBean);
        }
        // The whole list becomes one JSON string and is sent as a single form part.
        String measures_result_list = new Gson().toJson(checkMeasuresList);
        try {
            Map<String, RequestBody> parameterMap = new HashMap<>();
            parameterMap.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            parameterMap.put("project_id", Utils.toRequestBody(FunctionProjectUtil.getFunctionProjectId("function_scyf")));

            parameterMap.put("riskId", Utils.toRequestBody(riskId));
            parameterMap.put("measures_result_list", Utils.toRequestBody(measures_result_list));
            parameterMap.put("status", Utils.toRequestBody(status));
            parameterMap.put("danger_name", Utils.toRequestBody(dangerName));
            parameterMap.put("category_id", Utils.toRequestBody(categoryId));
            // These read the uuids stored earlier by addOrganizePersonUuid and
            // addRecheckPersonUuid; if those were never called, null is passed.
            parameterMap.put("mod_by", Utils.toRequestBody(mOrganizePersonUuid));
            parameterMap.put("review_by", Utils.toRequestBody(mRecheckPersonUuid));
            parameterMap.put("mod_finish_date", Utils.toRequestBody(modFinishDate));
            // When dangerType equals "-1" no danger_type part is sent; any other value, null
            // included, is added.
            if (!"-1".equals(dangerType)) {
                parameterMap.put("danger_type", Utils.toRequestBody(dangerType));
            }
            // Photos are turned into multipart parts under the field name danger_image on the
            // calling thread before the request is enqueued; an exception anywhere in this try
            // block reaches the catch below.
            List<MultipartBody.Part> fileList = Utils.compressImage(mImgPathList, "danger_image");
            mModel.uploadCheckData(parameterMap, fileList).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // An error HTTP status, or a body without code "200", is reported as a failure.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    if (!Utils.isAccepted(response)) {
                        mView.onUploadFailure("上传失败，请稍后重试");
                        return;
                    }
                    mView.onUploadSuccess();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure shows the same message as a rejected response.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onUploadFailure("上传失败，请稍后重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building the parameters or parts ends the same way as a failed
            // upload.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onUploadFailure("上传失败，请稍后重试");
        }
    }
}
