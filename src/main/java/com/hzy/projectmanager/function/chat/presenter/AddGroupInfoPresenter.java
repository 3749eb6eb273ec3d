/*
 * Loads one group by id and lets the user join it through Hyphenate's group manager. Each blocking
 * SDK call runs on a new thread, and the result comes back on the main thread. Both methods return
 * at once when no view is attached and otherwise show loading first; callbacks touch the view only
 * if it is still attached. Failures never reach the view as errors: a failed lookup delivers null
 * to onSuccess, and a failed join delivers an empty string to onJoinReturn.
 */
package com.hzy.projectmanager.function.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hzy.projectmanager.function.chat.contract.AddGroupInfoContract;
import com.hzy.projectmanager.function.chat.model.AddGroupInfoModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddGroupInfoPresenter extends BaseMvpPresenter<AddGroupInfoContract.View>
        implements AddGroupInfoContract.Presenter {
    private final AddGroupInfoContract.Model mModel;

    public AddGroupInfoPresenter() {
        mModel = new AddGroupInfoModel();
    }

    @Override
    public void getData(String gid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The true argument asks for the group together with its members. If the fallback call
        // also throws, Observable.create routes that exception to onError, so the view still
        // receives null.
        Observable.create((ObservableOnSubscribe<EMGroup>) emitter -> {
                    try {
                        EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(gid, true);
                        emitter.onNext(group);
                    } catch (HyphenateException e) {
                        // 602: fall back to fetching the group without its member list
                        if (e.getErrorCode() == 602) {
                            EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(gid);
                            emitter.onNext(group);
                        } else {
                            // Every other error code is replaced by a bare Throwable that carries
                            // no cause. The onComplete call that follows is ignored because the
                            // emitter has already terminated.
                            emitter.onError(new Throwable());
                        }
                    }
                    emitter.onComplete();
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<EMGroup>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EMGroup group) {
                        if (isViewAttached()) {
                            mView.onSuccess(group);
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onSuccess(null);
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void joinGroup(EMGroup group, String reason) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Emits "0" when a join request was sent to a member-only group, "1" when the user joined
        // a public group directly, and "" when either SDK call threw a HyphenateException. For
        // example, a member-only group whose applyJoinToGroup succeeds makes onJoinReturn receive
        // "0".
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                String type = "";
                if (group.isMemberOnly()) {
                    EMClient.getInstance().groupManager().applyJoinToGroup(group.getGroupId(), reason);
                    type = "0";
                } else {
                    EMClient.getInstance().groupManager().joinGroup(group.getGroupId());
                    type = "1";
                }
                emitter.onNext(type);
            } catch (HyphenateException e) {
                emitter.onNext("");
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(s -> {
                    if (isViewAttached()) {
                        mView.onJoinReturn(s);
                        mView.hideLoading();
                    }
                });
    }
}
