/*
 * Fetches one bid result by id for a detail view. It sends the stored "uuid" and the caller's id
 * through the model, parses the reply as a ResultInfo holding a ResultDetailBean, and passes that
 * bean to onSuccess. The loading indicator is shown for the request and hidden in each callback
 * while the view is still attached. Errors reach the view only as fixed message strings through
 * onFailure, never as throwables.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.ResultDetailBean;
import com.hzy.projectmanager.function.bid.contract.BidResultDetailContract;
import com.hzy.projectmanager.function.bid.model.BidResultDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidResultDetailPresenter extends BaseMvpPresenter<BidResultDetailContract.View> implements BidResultDetailContract.Presenter {

    private BidResultDetailContract.Model mModel;

    public BidResultDetailPresenter() {
        mModel = new BidResultDetailModel();
    }


    @Override
    public void getBidResultById(String id) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The id is taken straight from the caller and put into the map without any check.
            map.put("id", id);
            mModel.getBidResultById(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // A null body, such as one from an HTTP error status, a null parse result or a
                    // non-"200" code all end with neither onSuccess nor onFailure. Only a body
                    // read error or a transport failure reports a message to the view.
                    if(body != null){
                        try {
                            String jsonString = body.string();
                            ResultInfo<ResultDetailBean> resultInfo = GsonParse.parseJson(jsonString, new TypeToken<ResultInfo<ResultDetailBean>>(){}.getType());
                            if(resultInfo != null && "200".equals(resultInfo.getCode())){
                                ResultDetailBean bidResultBean = resultInfo.getData();
                                mView.onSuccess(bidResultBean);
                            }
                        } catch (IOException e) {
                            mView.onFailure("数据错误");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
            mView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
