/*
 * Loads the user's order list in two chained asynchronous requests: a login with the stored phone
 * and password yields a token, and only then is the list requested with that token as a header.
 * The public getOrderList builds the request bean and hands it to getTokenID, whose login callback
 * passes it to the private getOrderList. When the list response arrives, the status string carried
 * in that same bean picks which view callback gets the content. Every callback first checks that
 * the view is still attached, because the responses can arrive after the screen is gone.
 */
package com.hzy.projectmanager.information.shopping.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.information.shopping.bean.MineOrderBean;
import com.hzy.projectmanager.information.shopping.bean.OrderListRequestBean;
import com.hzy.projectmanager.information.shopping.contract.MineOrderContract;
import com.hzy.projectmanager.information.shopping.model.MineOrderModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineOrderPresenter extends BaseMvpPresenter<MineOrderContract.View> implements MineOrderContract.Presenter {

    // 实例化M层
    private final MineOrderContract.Model mModel = new MineOrderModel();

    /**
     * Returns at once when no view is attached, so no request goes out. startRow is passed through
     * unchanged, and each page holds at most 10 rows.
     */
    @Override
    public void getOrderList(int startRow,String status) {
        if (!isViewAttached()){
            return;
        }

        try{
            OrderListRequestBean orderListRequestBean = new OrderListRequestBean();
            OrderListRequestBean.OrderBean orderBean = new OrderListRequestBean.OrderBean();
            // The fields set to empty strings are filters this request leaves unset.
            orderBean.setChannel("app");
            orderBean.setDeviceNo("");
            orderBean.setEndTime("");
            orderBean.setFunctionCode("INDIVIDUALORDER");
            orderBean.setMemberId(SPUtils.getInstance().getString("userId"));
            orderBean.setOrderCode("");
            orderBean.setOrderType("OUT");
            orderBean.setPageSize(10);
            orderBean.setProductName("");
            orderBean.setShopId("");
            orderBean.setStartRow(startRow);
            orderBean.setStartTime("");
            // The status string must be one of the exact strings the response handler compares
            // against. For example, "83,86" is routed to onWaitSendSuccess and "" is routed to
            // onSuccess. Any other value, such as "86,83", gets no success callback.
            orderBean.setStatus(status);//81,82,84 待付款 83,86待发货 85待收货 87,88 已完成 不传全部
            orderListRequestBean.setOrder(orderBean);
            // Nothing is sent from here. The list request only starts inside the login callback,
            // after a token exists.
            getTokenID(orderListRequestBean);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The bean is serialized with Gson into a UTF-8 JSON body. The same bean stays referenced by
     * the callback below, so its status can be read when the response comes back.
     */
    private void getOrderList(String tokenID,OrderListRequestBean requestBean){
        String json = new Gson().toJson(requestBean);
        RequestBody requestBodyJson = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
        );
        mModel.getOrderList(tokenID,requestBodyJson).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The screen may be gone by the time the response arrives. In that case the view
                // is not touched at all.
                if (!isViewAttached()){
                    return;
                }
                mView.hideLoading();
                // Retrofit gives a null body for a non-2xx status. In that case the loading view
                // is hidden but nothing else is reported.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads the stream once; parse failures are printed and
                        // reported to the view through onFail.
                        String content = body.string();
                        Type dataType = new TypeToken<MineOrderBean>() {}.getType();
                        MineOrderBean info = (MineOrderBean) GsonParse.parseJson(content, dataType);
                        // A reply that does not parse into a bean gives no callback, apart from
                        // the loading view that was already hidden.
                        if (info != null){
                            // "0" in the success field marks a successful reply. Any other value
                            // passes the server's own message to onFail.
                            if ("0".equals(info.getSuccess())){
                                // The status comes from the request that produced this response.
                                // Two requests in flight with different statuses therefore each
                                // reach their own callback.
                                String status = requestBean.getOrder().getStatus();
                                if ("".equals(status)){
                                    mView.onSuccess(info.getContent());
                                }else if ("81,82,84".equals(status)){
                                    mView.onWaitPaySuccess(info.getContent());
                                }else if ("83,86".equals(status)){
                                    mView.onWaitSendSuccess(info.getContent());
                                }else if ("85".equals(status)){
                                    mView.onWaitGetSuccess(info.getContent());
                                }else if ("87,88".equals(status)){
                                    mView.onDoneSuccess(info.getContent());
                                }

                            }else {
                                mView.onFail(info.getMessage());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFail("无法连接服务器");
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFail("服务器连接失败");
            }
        });

    }

    /**
     * The credentials come from SPUtils under two fixed keys. The loading view is shown here and
     * hidden in the login callbacks, so it is not shown while the list request runs.
     */
    private void getTokenID(OrderListRequestBean orderListRequestBean){
        String userName = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        try {
            mView.showLoading();
            LoginRequestBean loginRequestBean = new LoginRequestBean(userName,password);
            String json = new Gson().toJson(loginRequestBean);
            RequestBody requestBodyJson = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json
            );
            mModel.loginInformationRequest(requestBodyJson).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()){
                        return;
                    }
                    // Hiding here keeps a failed login from leaving the progress view on screen.
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null){
                        try {
                            String content = body.string();
                            Type dataType = new TypeToken<LoginResultBean>() {}.getType();
                            LoginResultBean info = (LoginResultBean) GsonParse.parseJson(content, dataType);
                            // A login is accepted only when it parses and its success field is
                            // "0". A reply that does not parse, or any other code, is reported as
                            // a credentials error.
                            if (info != null && info.getSuccess().equals("0")){
                                String tokenId = info.getContent().getTokenId();
                                // With no request bean, a successful login simply ends without a
                                // list request.
                                if (orderListRequestBean != null){
                                    getOrderList(tokenId,orderListRequestBean);
                                }
                            }else {
                                mView.onFail("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFail("无法连接服务器");
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()){
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            if (!isViewAttached()){
                return;
            }
            mView.hideLoading();
            mView.onFail("无法连接服务器");
        }
    }

}
