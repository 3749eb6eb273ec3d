/*
 * Declares the roles for one check screen. The Presenter fetches a danger detail by organization
 * and risk id, which reaches the View as a DangerDetailBean. It also collects photo paths, added
 * by path and removed by index, and person uuids before uploadCheckData sends the measures,
 * states, content and chosen people. At the Model level that upload is a map of named RequestBody
 * fields plus a list of multipart file parts. Its outcome reaches the View through
 * onUploadSuccess, or through onUploadFailure with a message.
 */
package com.hzy.projectmanager.function.prevention.contract;

import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：检查
 */
public interface CheckContract {
    interface View extends BaseMvpView {
        void onSuccess(DangerDetailBean dangerDetailBean);
        void onUploadSuccess();
        void onUploadFailure(String msg);
    }

    interface Presenter {
        void getDangerDetail(String organizeId, String riskId);
        void addPhotoPath(String relativePath);
        void removePhotoPath(int index);
        void addRecheckPersonUuid(String personUuids);
        void addOrganizePersonUuid(String personUuids);
        void uploadCheckData(List<DangerDetailBean.MeasuresCategoryListBean> measuresCategoryList,
                             String riskId, String overallCheckState, String organizeId,
                             String overallCheckContent, String organizePersonUuid,
                             String rechecker);
    }

    interface Model {
        Call<ResponseBody> getDangerDetail(Map<String,Object> map);
        Call<ResponseBody> uploadCheckData(Map<String,RequestBody> requestBodyMap, List<MultipartBody.Part> uploadList);
    }
}
