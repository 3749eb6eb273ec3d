/*
 * Loads paged bid-security data and business data for a project and pushes each result to the
 * attached view. getSecurityData and getBusinessData build the same parameters: page number, a
 * page size of 10, project id and the stored uuid. They enqueue different model calls on two
 * long-lived callback fields. The first callback parses a BaseBidSecurityBean and calls
 * onSecuritySuccess, the second parses a BusinessBean and calls onBusinessSuccess. Both hide
 * loading first and send failures to onError.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BaseBidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;
import com.hzy.projectmanager.function.bid.contract.BidDelListForMoneyContract;
import com.hzy.projectmanager.function.bid.model.BidDelListForMoneyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 保证金
 */
public class BidDelListForMoneyPresenter extends BaseMvpPresenter<BidDelListForMoneyContract.View> implements BidDelListForMoneyContract.Presenter {

    /**
     * This field is shared by every getSecurityData call. It keeps no per-request state, so
     * requests for different pages can reuse it.
     */
    private Callback<ResponseBody> mCallback= new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                //没有绑定
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null ) {
                try {
                    String string = responseBody.string();
                    ResultInfo<BaseBidSecurityBean> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<BaseBidSecurityBean>>() {}.getType());
                    // Other codes are reported through onError, as transport failures are.
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        BaseBidSecurityBean data = resultInfo.getData();
                        mView.onSecuritySuccess(data);
                    } else {
                        // resultInfo may be null here, so the message is built conditionally. A
                        // code of 500 gives "code: 500", and a null parse result gives "invalid
                        // response".
                        mView.onError(new Throwable(resultInfo != null ? "code: " + resultInfo.getCode() : "invalid response"));
                    }
                } catch (IOException e) {
                    // A read failure is only printed. The view gets neither a success call nor an
                    // onError call, though loading was already hidden.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                //没有绑定
                return;
            }
            mView.hideLoading();
            // Transport errors pass the original Throwable, while server codes are wrapped in a
            // new Throwable by onResponse.
            mView.onError(t);
        }
    };

    /**
     * Follows the same flow as mCallback, but for business data, which it delivers to
     * onBusinessSuccess.
     */
    private Callback<ResponseBody> mCallback1 = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                //没有绑定
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            if (responseBody != null ) {
                try {
                    String string = responseBody.string();
                    ResultInfo<BusinessBean> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<BusinessBean>>() {}.getType());
                    if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                        BusinessBean data = resultInfo.getData();
                        mView.onBusinessSuccess(data);
                    } else {
                        mView.onError(new Throwable(resultInfo != null ? "code: " + resultInfo.getCode() : "invalid response"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                //没有绑定
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private BidDelListForMoneyContract.Model mModel = new BidDelListForMoneyModel();
    @Override
    public void getSecurityData(int i, String s) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        Map<String , Object> map = new HashMap<>(7);
        map.put("uuid" , SPUtils.getInstance().getString("uuid") );
        map.put("pageNumber" , i );
        map.put("pageSize" , 10 );
        map.put("projectId" , s);
        mModel.getData(map ).enqueue(mCallback);
    }

    @Override
    public void getBusinessData(int i, String s) {
        if (!isViewAttached()) {
            //没有绑定
            return;
        }
        Map<String , Object> map = new HashMap<>(4);
        map.put("uuid" , SPUtils.getInstance().getString("uuid") );
        map.put("pageNumber" , i );
        map.put("pageSize" , 10 );
        map.put("projectId" , s);
        mModel.getBusinessData(map).enqueue(mCallback1);
    }
}
