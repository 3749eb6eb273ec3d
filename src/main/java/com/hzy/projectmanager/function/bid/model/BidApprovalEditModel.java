/*
 * Forwards the requests this edit contract needs to three service interfaces:
 * BidApprovalDetailService, BidApprovalEditService and BidApprovalService. The requests cover
 * loading a record by id, getCustemerCompanyList, state and progress lookups, a save with
 * attachments, and approvalItem. Each method builds its proxy from the shared Retrofit instance
 * per call and returns the Call without running it.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidApprovalEditContract;
import com.hzy.projectmanager.function.bid.service.BidApprovalDetailService;
import com.hzy.projectmanager.function.bid.service.BidApprovalEditService;
import com.hzy.projectmanager.function.bid.service.BidApprovalService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidApprovalEditModel implements BidApprovalEditContract.Model {
    @Override
    public Call<ResponseBody> getBidProjectById(Map<String, Object> params) {
        // Same endpoint as BidApprovalDetailModel.getBidProjectById, so both models read the
        // record through BidApprovalDetailService.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalDetailService.class).getBidProjectById(params);
    }

    @Override
    public Call<ResponseBody> getCustemerCompanyList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).getCustemerCompanyList(params);
    }

    @Override
    public Call<ResponseBody> getBidState(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).getBidState(params);
    }

    @Override
    public Call<ResponseBody> getBidProgress(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).getBidProgress(params);
    }

    @Override
    public Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> imageFiles, List<MultipartBody.Part> fileItem, List<MultipartBody.Part> videoFiles) {
        // Fields go in the RequestBody map, and the image, file and video parts go in three
        // separate MultipartBody.Part lists, passed to the service in that order.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalEditService.class).save(params, imageFiles, fileItem, videoFiles);
    }

    @Override
    public Call<ResponseBody> approvalItem(Map<String, Object> params) {
        // Reuses BidApprovalService.approvalItem, the same endpoint that BidApprovalModel calls.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidApprovalService.class).approvalItem(params);
    }

}
