/*
 * Declares view, presenter and model roles for one detail lookup by String id. The model hands
 * back a Call of raw ResponseBody, and the view receives a parsed BidInvitingPurchasingDetailBean
 * through onSuccess.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingDetailBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 邀标采购详情
 *
 */

public interface BidInvitingPurchasingDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(BidInvitingPurchasingDetailBean data);
    }

    interface Presenter {

        void getDetail(String id);
    }

    interface Model {

        Call<ResponseBody> getDetail(String id);
    }
}
