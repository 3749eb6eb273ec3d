/*
 * Groups the MVP roles for adding approval pictures; Presenter and Model declare nothing, and the
 * View has one success callback.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidApprovalAddPicBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface BidApprovalAddPicContract {

    interface Presenter {}

    interface Model{}

    interface View extends BaseMvpView {
        void onSuccess(BidApprovalAddPicBean changeProject);
    }
}
