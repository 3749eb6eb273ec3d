/*
 * Pages through public groups on the Hyphenate server, ten per call. The paging cursor is kept in
 * a field, so each getData call continues from where the last non-empty page ended. The server
 * call runs on a new thread, and the list comes back on the main thread. A failure hides loading
 * and then passes the throwable to the view's onError.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroupInfo;
import com.hzy.projectmanager.function.chat.contract.AddGroupContract;
import com.hzy.projectmanager.function.chat.model.AddGroupModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddGroupPresenter extends BaseMvpPresenter<AddGroupContract.View>
        implements AddGroupContract.Presenter {
    private final AddGroupContract.Model mModel;
    /**
     * Starts as null, so the first call requests the first page. It is written on the background
     * thread and never reset in this class, so getting back to page one needs a new presenter.
     */
    private String cursor;

    public AddGroupPresenter() {
        mModel = new AddGroupModel();
    }

    @Override
    public void getData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Observable.create((ObservableOnSubscribe<List<EMGroupInfo>>) emitter -> {
                    EMCursorResult<EMGroupInfo> result =
                            EMClient.getInstance().groupManager().getPublicGroupsFromServer(10, cursor);
                    List<EMGroupInfo> groups = result.getData();
                    // only advance the paging cursor when this page returned data
                    if (groups.size() != 0) {
                        cursor = result.getCursor();
                    }
                    emitter.onNext(groups);
                    emitter.onComplete();
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        mView.onSuccess(list);
                        mView.hideLoading();
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
