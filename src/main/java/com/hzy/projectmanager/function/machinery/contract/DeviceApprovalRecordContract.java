/*
 * Declares empty View, Presenter and Model interfaces; only View gains members, which it inherits
 * from BaseMvpView.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;

public interface DeviceApprovalRecordContract {

    interface View extends BaseMvpView {
    }

    interface Presenter {
    }

    interface Model {
    }

}
