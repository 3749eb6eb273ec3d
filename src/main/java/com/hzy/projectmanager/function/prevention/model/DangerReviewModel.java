/*
 * Supplies the Retrofit calls for danger review: a query that loads the review data and a
 * multipart upload that sends text parts and image files.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.prevention.contract.DangerReviewContract;
import com.hzy.projectmanager.function.prevention.service.DangerReviewService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DangerReviewModel implements DangerReviewContract.Model {
    @Override
    public Call<ResponseBody> getDangerReview(Map<String, Object> parameterMap) {
        // Both methods create a DangerReviewService proxy from the shared Retrofit singleton and
        // return the Call without running it, so the presenter enqueues it.
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerReviewService.class).getDangerReview(parameterMap);
    }

    @Override
    public Call<ResponseBody> uploadDangerReview(Map<String, RequestBody> parameterMap, List<MultipartBody.Part> fileList) {
        return RetrofitSingleton.getInstance().getRetrofit().create(DangerReviewService.class).uploadDangerReview(parameterMap, fileList);
    }
}
