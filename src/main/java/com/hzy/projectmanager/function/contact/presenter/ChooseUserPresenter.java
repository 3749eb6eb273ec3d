/*
 * Reads contact rows from the local GreenDao database for a user picker. getUsers hands the view
 * every stored row, and getDepartment hands it only rows whose IsContact is "0". Each method opens
 * the database by the uuid stored in SPUtils at the time of the call, so results follow whichever
 * user is currently saved. Results reach the view only while it is attached.
 */
package com.hzy.projectmanager.function.contact.presenter;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.contact.contract.ChooseUserContract;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class ChooseUserPresenter extends BaseMvpPresenter<ChooseUserContract.View> implements ChooseUserContract.Presenter {

    private static final String CODE_SHAPE = "#";

    @Override
    public void getUsers() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"));
        // No filter is applied, so department rows ("0") and contact rows ("1") come back
        // together, in the order the query returns them.
        List<ContactBean> list = greenDaoManager.getDaoSession().getContactBeanDao().queryBuilder().list();

        if (isViewAttached()) {
            mView.onOrganizationResult(list);
        }
    }

    /**
     * 只需部门列表
     */
    @Override
    public void getDepartment() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"));
        // Contact rows carry "1" instead (see ContactPresenter), so this leaves out people and
        // keeps departments.
        List<ContactBean> list = greenDaoManager.getDaoSession().getContactBeanDao().queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("0"))
                .list();

        if (isViewAttached()) {
            mView.onDepartmentResult(list);
        }
    }
}
