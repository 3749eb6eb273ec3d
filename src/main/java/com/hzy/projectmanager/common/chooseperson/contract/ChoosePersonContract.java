/*
 * Pairs the contact-picking view, which receives query results through onSuccess, with the
 * presenter operations that load all contacts or filter them by keyword.
 */
package com.hzy.projectmanager.common.chooseperson.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface ChoosePersonContract {

    interface View extends BaseMvpView {
        void onSuccess(List<ContactBean> contactBeanList);
    }

    interface Presenter{
        void getContactFromDb();
        void getContactWithKey(String key);
    }
}
