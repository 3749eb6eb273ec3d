/*
 * Contract whose view accepts only a ContactPeopleBean result; its presenter and model declare no
 * methods.
 */
package com.hzy.projectmanager.function.customer.contract;

import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface ContactPeopleContract {
    interface View extends BaseMvpView {
        void onSuccess(ContactPeopleBean result);
    }

    interface Presenter {
    }

    interface Model {
    }
}
