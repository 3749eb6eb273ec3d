/*
 * Loads from the uuid-scoped GreenDao database the contacts whose IsContact value is not "1", and
 * passes that list to the attached view.
 */
package com.hzy.projectmanager.function.certificate.presenter;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.certificate.contract.ChooseOrganUnitContract;
import com.hzy.projectmanager.function.certificate.model.ChooseOrganUnitModel;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class ChooseOrganUnitPresenter extends BaseMvpPresenter<ChooseOrganUnitContract.View> implements ChooseOrganUnitContract.Presenter {

    private ChooseOrganUnitContract.Model mModel;

    public ChooseOrganUnitPresenter() {
        mModel = new ChooseOrganUnitModel();
    }

    @Override
    public void getOrganizationData() {
        // The filter becomes an SQL not-equal test, which is never true against NULL, so rows with
        // no IsContact value are left out too; for example, rows with IsContact "0", "1" and NULL
        // return only the "0" row.
        List<ContactBean> contactBeans = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getContactBeanDao().queryBuilder().where(ContactBeanDao.Properties.IsContact.notEq("1")).list();//查询IsContact不为1的通讯录
        // As in the query above, a detached view makes the result be dropped.
        if (!isViewAttached()) {
            return;
        }
        mView.onOrganizationResult(contactBeans);
    }
}
