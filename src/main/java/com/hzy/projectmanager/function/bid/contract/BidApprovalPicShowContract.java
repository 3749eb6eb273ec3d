/*
 * Groups MVP roles for showing approval pictures; Presenter and Model are empty, and the View has
 * one success callback.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidApprovalPicShowBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface BidApprovalPicShowContract {
    interface Presenter {}

    interface Model{}

    interface View extends BaseMvpView {
        void onSuccess(BidApprovalPicShowBean changeProject);
    }
}
