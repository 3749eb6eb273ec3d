/*
 * Reads the current user's contacts, the rows with IsContact "1" in the per-user database, and
 * caches them for later reads through getUsers.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.photograph.contract.InstalShotListContract;
import com.hzy.projectmanager.function.photograph.model.InstalShotListModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class InstalShotListPresenter extends BaseMvpPresenter<InstalShotListContract.View> implements InstalShotListContract.Presenter {
    private InstalShotListContract.Model mModel =  new InstalShotListModel();
    /**
     * Null until getUserInfo runs. getUsers returns this cached list without querying again.
     */
    private List<ContactBean> userList;

    @Override
    public void getUserInfo() {
        String uuid = SPUtils.getInstance().getString("uuid");
        ContactBeanDao contactDao = GreenDaoManager.getInstance(uuid).getDaoSession().getContactBeanDao();
        List<ContactBean> userList= contactDao.queryBuilder().where(ContactBeanDao.Properties.IsContact.eq("1")).list();
        this.userList = userList;

    }

    @Override
    public List<ContactBean> getUsers() {

        return userList;
    }
}
