/*
 * Shows the user's groups from the group list held by Hyphenate's client, and can refresh that
 * list from the server first. getGroupData reads the list synchronously on the calling thread and
 * passes the caller's flag to the view unchanged. getRefreshData fetches the joined groups on a
 * new thread and then calls getGroupData(true) on the main thread only if the fetch succeeded. On
 * failure nothing reaches the view.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.projectmanager.function.chat.contract.ChatGroupContract;
import com.hzy.projectmanager.function.chat.model.ChatGroupModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatGroupPresenter extends BaseMvpPresenter<ChatGroupContract.View>
        implements ChatGroupContract.Presenter {
    private final ChatGroupContract.Model mModel;

    public ChatGroupPresenter() {
        mModel = new ChatGroupModel();
    }

    @Override
    public void getGroupData(boolean success) {
        // This reads what the client holds locally; getRefreshData relies on the server fetch
        // having updated this before it calls here.
        List<EMGroup> grouplist = EMClient.getInstance().groupManager().getAllGroups();
        if (isViewAttached()) {
            mView.onSuccess(success, grouplist);
        }
    }

    @Override
    public void getRefreshData() {
        // No view-attached check or loading indicator here; the check happens inside getGroupData
        // once the fetch completes.
        Observable.create((ObservableOnSubscribe< Boolean >) emitter -> {
            try {
                EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                emitter.onNext(true);
            } catch (HyphenateException e) {
                e.printStackTrace();
                // A failed fetch emits false instead of an error, so the subscriber has no error
                // handler to reach, and the view keeps whatever it last showed.
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(success -> {
                    if (success) {
                        getGroupData(true);
                    }
                });
    }
}
