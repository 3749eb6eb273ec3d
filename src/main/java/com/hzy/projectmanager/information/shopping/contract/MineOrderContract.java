/*
 * Declares the model, view and presenter roles for loading a user's shop orders. The presenter
 * fetches a page by offset and status filter, and the view receives either a failure message or
 * the decoded content through one of several success callbacks.
 */
package com.hzy.projectmanager.information.shopping.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.shopping.bean.MineOrderBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MineOrderContract {

    interface Model {

        //登录请求
        Call<ResponseBody> loginInformationRequest(RequestBody requestBody);

        //获取订单列表
        Call<ResponseBody> getOrderList(String token,RequestBody requestBody);

    }

    interface View extends BaseMvpView {

        //获取我的订单失败
        void onFail(String msg);

        //获取我的订单成功
        void onSuccess(MineOrderBean.ContentBean msg);

        //获取订单未支付成功
        void onWaitPaySuccess(MineOrderBean.ContentBean msg);

        //获取已支付订单成功
        void onWaitSendSuccess(MineOrderBean.ContentBean msg);

        //获取已发货订单成功
        void onWaitGetSuccess(MineOrderBean.ContentBean msg);

        //获取已完成订单成功
        void onDoneSuccess(MineOrderBean.ContentBean msg);

    }

    /**
     * The fragments pass an item offset stepped by 10, with an empty status for all orders or a
     * comma-separated list such as "87,88".
     */
    interface Presenter {

        //获取我的订单列表
        void getOrderList(int offset,String status);
    }

}
