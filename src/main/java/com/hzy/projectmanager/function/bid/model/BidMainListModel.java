/*
 * Wraps ten BidMainListService endpoints behind the list contract. These are getBidProjectList,
 * bidselfaudit, getProspectingList, getBidFileSongshen, getBidAudioSongshen,
 * bidselfauditcancelact, bidselfauditdel, getprospectingdel, getBidFileOff and filedel. Every
 * method creates the service proxy from RetrofitSingleton and forwards the params map unchanged.
 * The returned Call does nothing until the caller enqueues or executes it.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.bid.contract.BidMainListContract;
import com.hzy.projectmanager.function.bid.service.BidMainListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BidMainListModel implements BidMainListContract.Model {
    @Override
    public Call<ResponseBody> getBidProjectList(Map<String, Object> params) {
        // The first three methods match BidMainListForApprovalDelModel, which calls the same
        // endpoints.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidProjectList(params);
    }

    @Override
    public Call<ResponseBody> bidselfaudit(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).bidselfaudit(params);
    }

    @Override
    public Call<ResponseBody> getProspectingList(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getProspectingList(params);
    }

    @Override
    public Call<ResponseBody> getBidFileSongshen(Map<String, Object> params) {
        // getBidFileSongshen and getBidAudioSongshen are also wrapped by BidMainListEditModel, on
        // the same service.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidFileSongshen(params);
    }

    @Override
    public Call<ResponseBody> getBidAudioSongshen(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidAudioSongshen(params);
    }

    @Override
    public Call<ResponseBody> bidselfauditcancelact(Map<String, Object> params) {
        // The remaining methods take the same Map<String, Object> shape as the reads; the model
        // adds no keys, so the caller supplies every one.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).bidselfauditcancelact(params);
    }

    @Override
    public Call<ResponseBody> bidselfauditdel(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).bidselfauditdel(params);
    }

    @Override
    public Call<ResponseBody> getprospectingdel(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getprospectingdel(params);
    }

    @Override
    public Call<ResponseBody> getBidFileOff(Map<String, Object> params) {
        // A Retrofit Call runs only once, so a retry must clone the returned Call or call this
        // method again.
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).getBidFileOff(params);
    }

    @Override
    public Call<ResponseBody> filedel(Map<String, Object> params) {
        return RetrofitSingleton.getInstance().getRetrofit().create(BidMainListService.class).filedel(params);
    }
}
