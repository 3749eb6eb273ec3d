/*
 * Loads every stored contact from the local GreenDao database that belongs to the uuid saved in
 * SPUtils, and hands the whole list to the attached view.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.certificate.contract.ChooseOrganPersonContract;
import com.hzy.projectmanager.function.certificate.model.ChooseOrganPersonModel;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class ChooseOrganPersonPresenter extends BaseMvpPresenter<ChooseOrganPersonContract.View> implements ChooseOrganPersonContract.Presenter {

    private ChooseOrganPersonContract.Model mModel;

    public ChooseOrganPersonPresenter() {
        mModel = new ChooseOrganPersonModel();
    }

    @Override
    public void getOrganizationData() {
        // The query runs at once on the calling thread, and GreenDaoManager picks the database by
        // the saved uuid; no filter is applied, so organisation and contact rows are all returned.
        List<ContactBean> contactBeans = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao().queryBuilder().list();//查询全部通讯录
        // The attach check comes after the query, so a view that is gone by then gets nothing.
        if (!isViewAttached()) {
            return;
        }
        mView.onOrgazationResult(contactBeans);
    }
}
