/*
 * Presenter for the live view that only creates its LiveModel; it declares no requests of its own
 * beyond the constructor.
 */
package com.hzy.projectmanager.smartsite.video.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.video.contract.LiveContract;
import com.hzy.projectmanager.smartsite.video.model.LiveModel;

public class LivePresenter extends BaseMvpPresenter<LiveContract.View> implements LiveContract.Presenter {

    private final LiveContract.Model mModel;

    public LivePresenter() {
        mModel = new LiveModel();
    }
}
