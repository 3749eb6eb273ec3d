/*
 * MVP contract for the shot list screen: the view receives one processed list bean, the presenter
 * loads user info and returns contacts, and the model is empty.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.bean.photograph.InstalShotListBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface InstalShotListContract {
    interface View extends BaseMvpView {

        /**
         * 获取数据成功
         * @param data 加工过的数据
         */
        void onSuccess(InstalShotListBean data);
    }

    interface Presenter {
        void getUserInfo();

        List<ContactBean> getUsers();
    }

    interface Model {

    }

}
