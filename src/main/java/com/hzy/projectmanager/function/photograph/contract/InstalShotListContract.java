/*
 * Declares a list screen's MVP roles. The Presenter only provides user info and a ContactBean
 * list, and the Model declares no calls.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.photograph.bean.InstalShotListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface InstalShotListContract {
    interface View extends BaseMvpView {
        void onSuccess(InstalShotListBean bean);
    }

    interface Presenter {
        void getUserInfo();
        List<ContactBean> getUsers();
    }

    interface Model {
    }
}
