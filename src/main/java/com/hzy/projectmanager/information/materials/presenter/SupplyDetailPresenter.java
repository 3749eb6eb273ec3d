/*
 * Loads the detail of one listed product for display. getinfo puts the member id, channel, device
 * number and product id into a SupplyDetailRequest.ProductBean, wraps it in a SupplyDetailRequest,
 * posts it as JSON, and passes the parsed SupplyDetailBean to the view only when its success flag
 * is "0". Every other outcome, whether a null body, a parse error, a non-"0" flag or a transport
 * failure, just hides the loading indicator, with no message.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.projectmanager.information.materials.bean.SupplyDetailBean;
import com.hzy.projectmanager.information.materials.bean.SupplyDetailRequest;
import com.hzy.projectmanager.information.materials.contract.SupplyDetailContract;
import com.hzy.projectmanager.information.materials.model.SupplyDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 信息发布-物资-待售详情 闲置详情
 */
public class SupplyDetailPresenter extends BaseMvpPresenter<SupplyDetailContract.View> implements SupplyDetailContract.Presenter {
    
    private final SupplyDetailContract.Model mModel;

    public SupplyDetailPresenter() {
        mModel = new SupplyDetailModel();
    }

    @Override
    public void getinfo(String memberId, String channel, String deviceNo, String id) {
        if (!isViewAttached()) {
            return;
        }
        // The product id goes in as the value of the id parameter; the other three values identify
        // the caller.
        SupplyDetailRequest.ProductBean bean = new SupplyDetailRequest.ProductBean();
        bean.setChannel(channel);
        bean.setMemberId(memberId);
        bean.setDeviceNo(deviceNo);
        bean.setProductId(id);
        
        SupplyDetailRequest info = new SupplyDetailRequest();
        info.setProduct(bean);
        String json = new Gson().toJson(info);
        //将请求参数封装
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.getinfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Hidden before parsing, so the indicator clears no matter how the response turns
                // out.
                mView.hideLoading();
                //服务器返回的数据
                ResponseBody info = response.body();
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        SupplyDetailBean bean = GsonParse.parseJson(info.string(), new TypeToken<SupplyDetailBean>() {
                        }.getType());
                        // A non-"0" flag or a null bean leads to no view callback at all, so the
                        // screen is left without detail data.
                        if (null != bean && "0".equals(bean.getSuccess())) {
                            mView.onSuccess(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // Unlike the publishing presenters, a connection failure here shows no error
                // message.
                mView.hideLoading();
            }
        });
    }
}
