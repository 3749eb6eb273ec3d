/*
 * Loads records with getBidFileBuyById, getBidSelfauditById and getProspectingId from
 * BidMainListDetailService. It saves them with bidfilebuysave, bidselfauditsave and
 * bidprospectingsave from BidMainListEditService. It also calls getBidFileSongshen and
 * getBidAudioSongshen from BidMainListService. Each method builds its proxy from the shared
 * Retrofit instance and returns the Call without running it.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidMainListEditContract;
import com.hzy.projectmanager.function.bid.service.BidMainListDetailService;
import com.hzy.projectmanager.function.bid.service.BidMainListEditService;
import com.hzy.projectmanager.function.bid.service.BidMainListService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidMainListEditModel implements BidMainListEditContract.Model {
    @Override
    public Call<ResponseBody> getBidFileBuyById(Map<String, Object> params) {
        // These three reads are the same endpoints that BidMainListDetailModel uses.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListDetailService.class).getBidFileBuyById(params);
    }

    @Override
    public Call<ResponseBody> getBidSelfauditById(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListDetailService.class).getBidSelfauditById(params);
    }

    @Override
    public Call<ResponseBody> getProspectingId(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListDetailService.class).getProspectingId(params);
    }

    @Override
    public Call<ResponseBody> bidfilebuysave(RequestBody body) {
        // bidfilebuysave takes a single RequestBody instead of a map, so the caller must put the
        // whole form into one body.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListEditService.class).bidfilebuysave(body);
    }

    @Override
    public Call<ResponseBody> audioSave(Map<String, RequestBody> params, List<MultipartBody.Part> fileItem) {
        // audioSave is forwarded to bidselfauditsave, not to a service method with its own name,
        // so trace this save there.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListEditService.class).bidselfauditsave(params, fileItem);
    }

    @Override
    public Call<ResponseBody> bidprospectingsave(Map<String, RequestBody> params, List<MultipartBody.Part> fileItem) {
        // Fields go in the RequestBody map and attachments go in fileItem, the same shape as
        // audioSave.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListEditService.class).bidprospectingsave(params, fileItem);
    }

    @Override
    public Call<ResponseBody> getBidFileSongshen(Map<String, Object> params) {
        // Same BidMainListService endpoint that BidMainListModel.getBidFileSongshen uses.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidFileSongshen(params);
    }

    @Override
    public Call<ResponseBody> getBidAudioSongshen(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidAudioSongshen(params);
    }
}
