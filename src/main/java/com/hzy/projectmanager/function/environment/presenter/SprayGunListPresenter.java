/*
 * Presenter for the spray gun list screen, typed to SprayGunListContract's view and holding one
 * SprayGunListModel instance, created when the presenter is constructed, as its model.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.contract.SprayGunListContract;
import com.hzy.projectmanager.function.environment.model.SprayGunListModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SprayGunListPresenter extends BaseMvpPresenter<SprayGunListContract.View> implements SprayGunListContract.Presenter {
    private SprayGunListContract.Model mModel = new SprayGunListModel();
}
