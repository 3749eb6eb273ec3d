/*
 * Loads a chat group's members from the Hyphenate SDK on a new thread and hands the list to the
 * view on the main thread: the owner first, then admins, then members, each flagged muted or not.
 * Remove, mute, unmute and owner-transfer calls run the same way through doOption, which turns a
 * HyphenateException into false. muteSet holds the muted names. getData (when needOrder) and
 * getMuteData refill it from the server, isMute reads it while the list is built, and setMuteData
 * edits it locally.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;
import com.hzy.projectmanager.function.chat.contract.GroupAllMemberContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupAllMemberPresenter extends BaseMvpPresenter<GroupAllMemberContract.View> implements GroupAllMemberContract.Presenter {

    /**
     * 被禁言的成员
     */
    private final Set<String> muteSet = Collections.synchronizedSet(new HashSet<>());

    /**
     * Lets a lambda throw the checked HyphenateException, which Runnable would not allow, so
     * doOption can catch it in one place.
     */
    private interface GroupOption {
        void run() throws HyphenateException;
    }

    /**
     * 后台执行群操作，成功与否在主线程交给result
     */
    private void doOption(GroupOption option, Consumer<Boolean> result) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                option.run();
                emitter.onNext(true);
            } catch (HyphenateException e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // If the page has detached before the background call ends, the result
                    // callback is not run at all.
                    if (isViewAttached()) {
                        result.accept(success);
                    }
                });
    }

    /**
     * 获取群成员：群主在前，其后管理员和成员；needOrder（群主查看）时先取禁言列表
     */
    @Override
    public void getData(boolean needOrder, String groupId) {
        Observable.create((ObservableOnSubscribe<List<GroupDetailBean>>) emitter -> {
            List<GroupDetailBean> list = new ArrayList<>();
            try {
                if (needOrder) {
                    // The set is cleared and refilled before the group is fetched, so the mute
                    // flags set below use the fresh server list; without needOrder the flags come
                    // from whatever the set already holds.
                    muteSet.clear();
                    // Requests the mute list with arguments 0 and 200 and keeps only the map's
                    // keys, which are the names isMute compares against.
                    muteSet.addAll(EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, 200).keySet());
                }
                EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId, true);
                list.add(new GroupDetailBean(group.getOwner(), true));
                List<String> names = new ArrayList<>();
                // Null admin or member lists are skipped; admins are added before members, and a
                // name present in both lists would appear twice.
                if (group.getAdminList() != null) {
                    names.addAll(group.getAdminList());
                }
                if (group.getMembers() != null) {
                    names.addAll(group.getMembers());
                }
                for (String name : names) {
                    GroupDetailBean bean = new GroupDetailBean(name, "");
                    bean.setMute(isMute(name));
                    list.add(bean);
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Runs after a failure too: if either fetch throws, the view receives whatever was
            // gathered, e.g. an empty list.
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onSuccess(list);
                    }
                });
    }

    @Override
    public void getMuteData(String groupId) {
        // The completion callback is empty, so the set is refilled in the background and the view
        // is not told when that finishes.
        doOption(() -> {
            muteSet.clear();
            muteSet.addAll(EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, 200).keySet());
        }, success -> {
        });
    }

    @Override
    public void removeUser(int position, String groupId, String people) {
        doOption(() -> EMClient.getInstance().groupManager().removeUserFromGroup(groupId, people),
                success -> mView.onRemoveUserGroup(position, success));
    }

    @Override
    public void muteUser(int position, String groupId, String people) {
        List<String> list = new ArrayList<>();
        list.add(people);
        // The single user is wrapped in a list for the SDK, and the mute duration argument is
        // Long.MAX_VALUE; muteSet itself is left untouched here, and setMuteData is what reflects
        // the change locally.
        doOption(() -> EMClient.getInstance().groupManager().muteGroupMembers(groupId, list, Long.MAX_VALUE),
                success -> mView.muteChange(true, position, success));
    }

    @Override
    public void unmuteUser(int position, String groupId, String people) {
        List<String> list = new ArrayList<>();
        list.add(people);
        doOption(() -> EMClient.getInstance().groupManager().unMuteGroupMembers(groupId, list),
                success -> mView.muteChange(false, position, success));
    }

    @Override
    public boolean isMute(String people) {
        // Answers from the local set only, with no server call; the answer is as fresh as the last
        // fetch plus any setMuteData edits.
        return muteSet.contains(people);
    }

    @Override
    public void setMuteData(String people, boolean addMute) {
        if (addMute) {
            muteSet.add(people);
        } else {
            muteSet.remove(people);
        }
    }

    @Override
    public void setOwner(String groupId, String people) {
        // Transfers ownership; the view learns only whether the call succeeded.
        doOption(() -> EMClient.getInstance().groupManager().changeOwner(groupId, people),
                success -> mView.setOwnerFinish(success));
    }
}
