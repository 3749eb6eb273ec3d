/*
 * Groups the MVP roles for the approval people list; only the View declares a method, onSuccess,
 * which receives an ApprovalPeopleListBean.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ApprovalPeopleListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface ApprovalPeopleListContract {

    interface Presenter {

    }

    interface Model {

    }

    interface View extends BaseMvpView {
        void onSuccess(ApprovalPeopleListBean bean);
    }
}
