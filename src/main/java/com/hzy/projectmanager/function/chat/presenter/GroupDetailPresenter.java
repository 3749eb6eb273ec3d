/*
 * Runs each group-detail action (leave, destroy, remove or mute members, transfer ownership,
 * rename, edit the description or announcement, add members, change push settings) as a Hyphenate
 * SDK call on a new thread through doOption. Most callbacks reduce the reported error text to a
 * success flag with isEmpty(). addGroupMember and updateAnnouncement also pass the text itself.
 * Results are dropped once the view has detached.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.projectmanager.function.chat.contract.GroupDetailContract;
import com.hzy.projectmanager.function.chat.model.GroupDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupDetailPresenter extends BaseMvpPresenter<GroupDetailContract.View> implements GroupDetailContract.Presenter {
    private final GroupDetailContract.Model mModel;

    public GroupDetailPresenter() {
        mModel = new GroupDetailModel();
    }

    /**
     * Lets a lambda throw the checked HyphenateException so doOption can catch it in one place.
     */
    private interface GroupOption {
        void run() throws HyphenateException;
    }

    /**
     * 后台执行群操作，失败原因（成功时为空）在主线程交给result
     */
    private void doOption(GroupOption option, Consumer<String> result) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                option.run();
                emitter.onNext("");
            } catch (HyphenateException e) {
                e.printStackTrace();
                // With a null description the error code becomes the text, e.g. code 5 gives "5".
                emitter.onNext(e.getDescription() == null ? "" + e.getErrorCode() : e.getDescription());
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    // A detached view skips the callback entirely.
                    if (isViewAttached()) {
                        result.accept(error);
                    }
                });
    }

    @Override
    public void exitGroup(String groupId) {
        doOption(() -> EMClient.getInstance().groupManager().leaveGroup(groupId),
                error -> mView.onExitGroup(error.isEmpty()));
    }

    @Override
    public void delGroup(String groupId) {
        doOption(() -> EMClient.getInstance().groupManager().destroyGroup(groupId),
                error -> mView.onDelGroup(error.isEmpty()));
    }

    @Override
    public void removeUser(String groupId, String operation) {
        doOption(() -> EMClient.getInstance().groupManager().removeUserFromGroup(groupId, operation),
                error -> mView.onRemoveUserGroup(error.isEmpty()));
    }

    @Override
    public void muteUser(String groupId, String operation) {
        List<String> list = new ArrayList<>();
        list.add(operation);
        // The single member is wrapped in a list for the SDK, and the mute duration argument is
        // Long.MAX_VALUE.
        doOption(() -> EMClient.getInstance().groupManager().muteGroupMembers(groupId, list, Long.MAX_VALUE),
                error -> mView.muteChange(error.isEmpty()));
    }

    @Override
    public void unmuteUser(String groupId, String operation) {
        List<String> list = new ArrayList<>();
        list.add(operation);
        // Shares muteChange with muteUser, so the flag alone does not tell the view which of the
        // two finished.
        doOption(() -> EMClient.getInstance().groupManager().unMuteGroupMembers(groupId, list),
                error -> mView.muteChange(error.isEmpty()));
    }

    @Override
    public void setOwner(String groupId, String operation) {
        doOption(() -> EMClient.getInstance().groupManager().changeOwner(groupId, operation),
                error -> mView.setOwnerFinish(error.isEmpty()));
    }

    @Override
    public void updateGroupName(String groupId, String groupName) {
        doOption(() -> EMClient.getInstance().groupManager().changeGroupName(groupId, groupName),
                error -> mView.onGroupNameChange(error.isEmpty()));
    }

    @Override
    public void updateGroupDesc(String groupId, String groupDesc) {
        doOption(() -> EMClient.getInstance().groupManager().changeGroupDescription(groupId, groupDesc),
                error -> mView.onGroupDescChange(error.isEmpty()));
    }

    /**
     * 群主或管理员直接拉人入群，普通成员发出邀请
     */
    @Override
    public void addGroupMember(EMGroup group, String... operation) {
        // Permission is decided on the calling thread from the passed group object, before the
        // background call starts.
        String currentUser = EMClient.getInstance().getCurrentUser();
        // A null current user, or one who is neither the owner nor in the admin list, falls
        // through to an invitation.
        boolean canAdd = currentUser != null && (currentUser.equals(group.getOwner())
                || (group.getAdminList() != null && group.getAdminList().contains(currentUser)));
        // The view gets both the success flag and the error text, so it can show the reason on
        // failure.
        doOption(() -> {
            if (canAdd) {
                // Both SDK calls take the whole varargs array, so several users are handled in one
                // request; inviteUser gets a null third argument.
                EMClient.getInstance().groupManager().addUsersToGroup(group.getGroupId(), operation);
            } else {
                EMClient.getInstance().groupManager().inviteUser(group.getGroupId(), operation, null);
            }
        }, error -> mView.addMemberResult(error.isEmpty(), error));
    }

    @Override
    public void updateAnnouncement(String groupId, String announcement) {
        // Only this action shows the loading indicator, and this presenter never hides it.
        if (isViewAttached()) {
            mView.showLoading();
        }
        // The second callback argument is the new announcement on success and the error text on
        // failure.
        doOption(() -> EMClient.getInstance().groupManager().updateGroupAnnouncement(groupId, announcement),
                error -> mView.onAnnouncementReturn(error.isEmpty(), error.isEmpty() ? announcement : error));
    }

    /**
     * isOpen为当前免打扰状态：打开时恢复推送，关闭时屏蔽推送
     */
    @Override
    public void updateGroupMsgIntcept(boolean isOpen, String groupId) {
        // The second SDK argument is the inverse of isOpen, e.g. isOpen false passes true; the
        // view receives the original isOpen together with the success flag.
        doOption(() -> EMClient.getInstance().pushManager().updatePushServiceForGroup(Arrays.asList(groupId), !isOpen),
                error -> mView.onGroupMsgChange(isOpen, error.isEmpty()));
    }

    /**
     * 群消息被屏蔽时解除屏蔽，改用免打扰控制
     */
    @Override
    public void openMsgBlock(String groupId) {
        // The result is ignored, so the view is not told whether unblocking worked.
        doOption(() -> EMClient.getInstance().groupManager().unblockGroupMessage(groupId), error -> {
        });
    }
}
