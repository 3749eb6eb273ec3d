/*
 * Reads contacts from the current user's local GreenDao database, opened with the stored uuid, and
 * copies each ContactBean into a BidChoosePeopleBean that keeps only uuid, name, department and
 * icon. Without a search key, both methods read the rows whose IsContact is "1". With a key,
 * getContactWithKey matches it against names and phone numbers. mlist is rebuilt on every call and
 * handed to the view's onSuccess.
 */
package com.hzy.projectmanager.function.bid.presenter;

import android.text.TextUtils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.bid.bean.BidChoosePeopleBean;
import com.hzy.projectmanager.function.bid.contract.BidChoosePeopleContract;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class BidChoosePeoplePresenter extends BaseMvpPresenter<BidChoosePeopleContract.View>
        implements BidChoosePeopleContract.Presenter {
    private List<BidChoosePeopleBean> mlist;
    private BidChoosePeopleBean mBean;


    @Override
    public void getContactFromDb() {
        List<ContactBean> contactBeanList = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getContactBeanDao().queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("1"))
                .list();
        mlist = new ArrayList<>();
        for (int i = 0; contactBeanList != null && i < contactBeanList.size(); i++) {
            mBean = new BidChoosePeopleBean();
            mBean.setContact_uuid(contactBeanList.get(i).getContact_uuid());
            mBean.setContact_name(contactBeanList.get(i).getContact_name());
            mBean.setContact_department(contactBeanList.get(i).getContact_department());
            mBean.setContact_icon(contactBeanList.get(i).getContact_icon());
            mlist.add(mBean);
            mView.onSuccess(mlist);
        }
    }

    @Override
    public void getContactWithKey(String key) {
        ContactBeanDao contactBeanDao =
                GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
        List<ContactBean> contactBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {//先按姓名查,在按电话号码查
            // LIKE with % on both sides matches the key anywhere in the field: key 138 matches the
            // phone 13812345678 and any name that contains 138. These two queries do not filter on
            // IsContact.
            List<ContactBean> listName = contactBeanDao.queryBuilder()
                    .where(ContactBeanDao.Properties.Contact_name.like("%" + key + "%"))
                    .list();
            List<ContactBean> listPhone = contactBeanDao.queryBuilder()
                    .where(ContactBeanDao.Properties.Contact_phone.like("%" + key + "%"))
                    .list();

            // Name matches come first. A phone match is skipped when listName.contains finds it,
            // which relies on ContactBean.equals, so a contact found both ways is listed once.
            contactBeans.addAll(listName);
            for (ContactBean phoneBean : listPhone) {
                if (!listName.contains(phoneBean)) {
                    contactBeans.add(phoneBean);
                }
            }
        } else {
            List<ContactBean> list = contactBeanDao.queryBuilder()
                    .where(ContactBeanDao.Properties.IsContact.eq("1"))
                    .list();
            contactBeans.addAll(list);
        }

        // Only four fields are copied into each result bean, so phone and the IsContact flag do
        // not reach the view.
        mlist = new ArrayList<>();
        for (int i = 0; i < contactBeans.size(); i++) {
            mBean = new BidChoosePeopleBean();
            mBean.setContact_uuid(contactBeans.get(i).getContact_uuid());
            mBean.setContact_name(contactBeans.get(i).getContact_name());
            mBean.setContact_department(contactBeans.get(i).getContact_department());
            mBean.setContact_icon(contactBeans.get(i).getContact_icon());
            mlist.add(mBean);
        }
        // The view is called once with the full result, which may be empty when nothing matches.
        mView.onSuccess(mlist);
    }
}
