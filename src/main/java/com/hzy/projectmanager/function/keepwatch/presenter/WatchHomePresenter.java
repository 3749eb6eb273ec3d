/*
 * Presenter for the maintenance home screen. It only creates its WatchHomeModel and adds no
 * requests or state beyond BaseMvpPresenter.
 */
package com.hzy.projectmanager.function.keepwatch.presenter;

import com.hzy.projectmanager.function.keepwatch.contract.WatchHomeContract;
import com.hzy.projectmanager.function.keepwatch.model.WatchHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * 功能：日常维养
 */
public class WatchHomePresenter extends BaseMvpPresenter<WatchHomeContract.View> implements WatchHomeContract.Presenter {
    private WatchHomeContract.Model mModel;

    public WatchHomePresenter() {
        mModel = new WatchHomeModel();
    }
}
