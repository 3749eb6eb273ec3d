/*
 * The presenter's getUsers pairs with the view's onOrganizationResult, which receives a
 * ContactBean list; Model declares nothing.
 */
package com.hzy.projectmanager.function.chat.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface GroupPickUserContract {

    interface View extends BaseMvpView {
        void onOrganizationResult(List<ContactBean> beans);
    }

    interface Model {
    }

    interface Presenter {
        void getUsers();
    }
}
