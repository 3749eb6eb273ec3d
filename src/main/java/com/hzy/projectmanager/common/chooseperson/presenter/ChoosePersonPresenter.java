/*
 * Reads contacts from a GreenDao database chosen by the uuid stored in shared preferences, and
 * hands the list to the attached view's onSuccess. Only rows whose IsContact equals "1" are
 * returned. An empty keyword returns all of them; otherwise the name or the phone must contain the
 * keyword. Queries run on the calling thread, and the view must already be attached because mView
 * is used directly.
 */
package com.hzy.projectmanager.common.chooseperson.presenter;

import android.text.TextUtils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.chooseperson.contract.ChoosePersonContract;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChoosePersonPresenter extends BaseMvpPresenter<ChoosePersonContract.View>
        implements ChoosePersonContract.Presenter {
    @Override
    public void getContactFromDb() {
        String uuid = SPUtils.getInstance().getString("uuid");
        // The uuid selects the database the manager opens, so the contacts shown belong to the
        // stored user.
        ContactBeanDao contactBeanDao = GreenDaoManager.getInstance(uuid).getDaoSession().getContactBeanDao();
        List<ContactBean> contactBeans = contactBeanDao.queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("1"))
                .list();
        mView.onSuccess(contactBeans);
    }

    @Override
    public void getContactWithKey(String key) {
        String uuid = SPUtils.getInstance().getString("uuid");
        ContactBeanDao contactBeanDao = GreenDaoManager.getInstance(uuid).getDaoSession().getContactBeanDao();

        List<ContactBean> contactBeans = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            List<ContactBean> mContacts = contactBeanDao.queryBuilder()
                    .where(ContactBeanDao.Properties.IsContact.eq("1"))
                    .list();
            contactBeans.addAll(mContacts);
        } else {
            // The keyword goes into a LIKE pattern unescaped, so % or _ in it act as wildcards.
            // Contacts whose name or phone matches are listed once each.
            List<ContactBean> mContacts1 = contactBeanDao.queryBuilder()
                    .where(ContactBeanDao.Properties.IsContact.eq("1"))
                    .whereOr(ContactBeanDao.Properties.Contact_name.like("%" + key + "%"),
                            ContactBeanDao.Properties.Contact_phone.like("%" + key + "%"))
                    .list();
            contactBeans.addAll(mContacts1);
        }
        mView.onSuccess(contactBeans);
    }
}
