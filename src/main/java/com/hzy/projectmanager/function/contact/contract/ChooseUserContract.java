/*
 * Declares the user-picker screen: the presenter is asked for users or departments, and the view
 * receives each result as a list of contacts. Model declares no methods.
 */
package com.hzy.projectmanager.function.contact.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface ChooseUserContract {
    interface View extends BaseMvpView {
        void onDepartmentResult(List<ContactBean> responses);

        void onOrganizationResult(List<ContactBean> responses);
    }

    interface Model {

    }

    interface Presenter {
        void getUsers();

        void getDepartment();
    }
}
