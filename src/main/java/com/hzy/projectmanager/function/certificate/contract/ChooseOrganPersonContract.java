/*
 * Presenter.getOrganizationData answers through View.onOrgazationResult with a list of
 * ContactBean. The Model declares no methods.
 */
package com.hzy.projectmanager.function.certificate.contract;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;

public interface ChooseOrganPersonContract {

    interface View extends BaseMvpView {

        void onOrgazationResult(List<ContactBean> contactBeans);
    }

    interface Model {

    }

    interface Presenter {
        void getOrganizationData();
    }
}
