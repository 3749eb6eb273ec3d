/*
 * Live-screen presenter that only creates a LiveModel when constructed; it defines no methods that
 * call the view.
 */
package com.hzy.projectmanager.function.video.presenter;

import com.hzy.projectmanager.function.video.contract.LiveContract;
import com.hzy.projectmanager.function.video.model.LiveModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * describe:直播派发
 */
public class LivePresenter extends BaseMvpPresenter<LiveContract.View>
        implements LiveContract.Presenter{
    /**
     * Typed as the model role, which declares no methods.
     */
    private LiveContract.Model mModel;

    public LivePresenter() {
            mModel = new LiveModel();
        }
}
