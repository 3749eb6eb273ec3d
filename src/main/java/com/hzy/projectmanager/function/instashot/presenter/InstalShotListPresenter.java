/*
 * Loads the contacts whose IsContact field equals "2" from the current user's GreenDao database
 * into a field, which getUsers then returns; getUserInfo must run first, or getUsers returns null.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.function.instashot.contract.InstalShotListContract;
import com.hzy.projectmanager.function.instashot.model.InstalShotListModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class InstalShotListPresenter extends BaseMvpPresenter<InstalShotListContract.View> implements InstalShotListContract.Presenter {
    
    private final InstalShotListContract.Model mModel;
    
    /**
     * Null until getUserInfo runs; each call replaces it with a fresh query result.
     */
    private List<ContactBean> userList;

    public InstalShotListPresenter() {
        mModel = new InstalShotListModel();
    }

    @Override
    public List<ContactBean> getUsers() {
        return userList;
    }

    @Override
    public void getUserInfo() {
        // Runs the query synchronously on the calling thread.
        userList = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getContactBeanDao()
                .queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("2"))
                .list();
    }
}
