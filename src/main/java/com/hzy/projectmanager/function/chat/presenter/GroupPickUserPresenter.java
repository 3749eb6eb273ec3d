/*
 * Reads every contact row from the local GreenDao store on the calling thread and hands the list
 * to the view if it is still attached.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.chat.contract.GroupPickUserContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class GroupPickUserPresenter extends BaseMvpPresenter<GroupPickUserContract.View> implements GroupPickUserContract.Presenter {

    /**
     * 从本地通讯录读取全部组织与人员
     */
    @Override
    public void getUsers() {
        // The database instance is keyed by the string stored under "uuid".
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"));
        List<ContactBean> list = greenDaoManager.getDaoSession().getContactBeanDao().queryBuilder().list();
        if (isViewAttached()) {
            mView.onOrganizationResult(list);
        }
    }
}
