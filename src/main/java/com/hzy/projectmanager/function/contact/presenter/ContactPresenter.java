/*
 * Keeps the local contact table in step with the server and serves searches from it. getContact
 * posts the stored uuid through ContactModel, parses the list, and on an IO thread replaces every
 * row in the table with the new list. It then sets ZhjConstants.HAS_INIT_CONTRACT to true and
 * posts "contract_init_finish_event" on the main thread. Every outcome path ends with that same
 * pair of steps, including failed requests, empty data and thrown exceptions. getContactFromDb and
 * getContactWithKey only read from the same DAO, and only rows with IsContact "1", and pass them
 * to the view's onSuccess.
 */
package com.hzy.projectmanager.function.contact.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.common.ZhjConstants;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.contact.contract.ContactContract;
import com.hzy.projectmanager.function.contact.model.ContactModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.ContactUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactPresenter extends BaseMvpPresenter<ContactContract.View> implements ContactContract.Presenter {

    private ContactContract.Model mModel;
    private ContactBeanDao mContactBeanDao;

    public ContactPresenter() {
        this.mModel = new ContactModel();
        // The DAO is bound once, to the database for the uuid saved when the presenter is built; a
        // later uuid change does not move it.
        mContactBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession()
                .getContactBeanDao();
    }

    @Override
    public void getContact() {
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The flag stays false from here until one of the completion paths below sets it back
            // to true, so it reads false for the whole time a load is in flight.
            ZhjConstants.HAS_INIT_CONTRACT = false;

            Call<ResponseBody> result = mModel.request(params);
            result.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    try {
                        if (body != null) {
                            // A TypeToken keeps the generic element type that a plain class
                            // literal would lose, so the data parses as a list of ContactBean;
                            // body.string() consumes the body, so it is read once.
                            ResultInfo<List<ContactBean>> info = (ResultInfo<List<ContactBean>>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ContactBean>>>() {
                            }.getType());
                            // With null info or null data the table is left untouched, and the old
                            // rows remain, but completion is still signalled.
                            if (info != null && info.getData() != null) {
                                // 保存数据
                                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                                    // Clearing first makes the table hold exactly the latest
                                    // server list instead of adding to old rows. If an insert
                                    // later throws, the rows already deleted stay gone and only
                                    // part of the new list is stored.
                                    mContactBeanDao.deleteAll();
                                    for (ContactBean bean : info.getData()) {
                                        // The head letter is computed from contact_name and stored
                                        // on each bean before it is inserted.
                                        bean.setHeadLetter(ContactUtils.getHeadStr(bean.getContact_name()));
                                        mContactBeanDao.insert(bean);
                                    }
                                    // The emitted empty string only triggers the subscriber; its
                                    // value is never read.
                                    emitter.onNext("");
                                    emitter.onComplete();
                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            // The flag and event are raised on the main thread
                                            // only after all inserts finish; an error inside the
                                            // insert loop still signals completion below.
                                            ZhjConstants.HAS_INIT_CONTRACT = true;
                                            EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
                                        }, throwable -> {
                                            // This runs on the main thread, like the success
                                            // branch, and reports the same completion to keep
                                            // listeners from waiting forever.
                                            throwable.printStackTrace();
                                            ZhjConstants.HAS_INIT_CONTRACT = true;
                                            EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
                                        });
                            } else {
                                ZhjConstants.HAS_INIT_CONTRACT = true;
                                EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
                            }
                        } else {
                            ZhjConstants.HAS_INIT_CONTRACT = true;
                            EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
                        }
                    } catch (Exception e1) {
                        // This catches parse or body-reading errors thrown on Retrofit's callback
                        // thread, before any database work starts.
                        e1.printStackTrace();
                        ZhjConstants.HAS_INIT_CONTRACT = true;
                        EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    // Network or transport failure: nothing is parsed and the table keeps its
                    // previous contents.
                    ZhjConstants.HAS_INIT_CONTRACT = true;
                    EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
                }
            });
        } catch (Exception e) {
            // This covers exceptions thrown while building or enqueuing the call, before any
            // callback can run.
            e.printStackTrace();
            ZhjConstants.HAS_INIT_CONTRACT = true;
            EventBus.getDefault().post(new EventBusBean("contract_init_finish_event"));
        }
    }

    @Override
    public void getContactFromDb() {
        // The rows come back in query order, unsorted, unlike the result of getContactWithKey.
        List<ContactBean> list = mContactBeanDao.queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("1"))
                .list();

        mView.onSuccess(list);
    }

    @Override
    public void getContactWithKey(String key) {
        List<ContactBean> list = new ArrayList<>();
        // An empty key shows all contacts; otherwise contacts whose name or phone matches are
        // listed once each.
        if (TextUtils.isEmpty(key)) {
            list.addAll(mContactBeanDao.queryBuilder()
                    .where(ContactBeanDao.Properties.IsContact.eq("1"))
                    .list());
        } else {
            // where and whereOr combine as IsContact = "1" AND (name LIKE %key% OR phone LIKE
            // %key%). For example, key "138" matches a phone "13800001111" as well as any name
            // containing "138".
            List<ContactBean> list1 = mContactBeanDao
                    .queryBuilder()
                    .where(ContactBeanDao.Properties.IsContact.eq("1"))
                    .whereOr(ContactBeanDao.Properties.Contact_name.like("%" + key + "%"),
                            ContactBeanDao.Properties.Contact_phone.like("%" + key + "%"))
                    .list();

            list.addAll(list1);
        }
        // The sort uses ContactBean's own compareTo, because Collections.sort needs Comparable
        // elements. This applies to both branches.
        Collections.sort(list);
        mView.onSuccess(list);
    }
}
