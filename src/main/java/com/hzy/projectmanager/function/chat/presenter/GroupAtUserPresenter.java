/*
 * Gives the @-mention page two data sources. getUsers reads the whole local contact table
 * synchronously on the calling thread, and getGroupMember fetches the group from the server on a
 * new thread and delivers it on the main thread.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.chat.contract.GroupAtUserContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupAtUserPresenter extends BaseMvpPresenter<GroupAtUserContract.View> implements GroupAtUserContract.Presenter {

    /**
     * 从本地通讯录读取全部组织与人员
     */
    @Override
    public void getUsers() {
        // The database instance is keyed by the string stored under "uuid".
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"));
        // No filter is applied, so every stored contact row is returned.
        List<ContactBean> list = greenDaoManager.getDaoSession().getContactBeanDao().queryBuilder().list();
        if (isViewAttached()) {
            mView.onOrganizationResult(list);
        }
    }

    /**
     * 从服务器获取群及其成员，失败时交给页面null
     */
    @Override
    public void getGroupMember(String groupId) {
        Observable.create((ObservableOnSubscribe<EMGroup[]>) emitter -> {
            // The group is wrapped in a one-element array because RxJava 2 does not allow
            // onNext(null); the slot stays null when the fetch fails.
            EMGroup[] result = new EMGroup[1];
            try {
                result[0] = EMClient.getInstance().groupManager().getGroupFromServer(groupId, true);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached()) {
                        mView.onMemberSuccess(result[0]);
                    }
                });
    }
}
