/*
 * Presenter for the spray gun detail screen, typed to SprayGunDetailContract's view and holding
 * one SprayGunDetailModel instance, created when the presenter is constructed, as its model.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.contract.SprayGunDetailContract;
import com.hzy.projectmanager.function.environment.model.SprayGunDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class SprayGunDetailPresenter extends BaseMvpPresenter<SprayGunDetailContract.View> implements SprayGunDetailContract.Presenter {
    private SprayGunDetailContract.Model mModel = new SprayGunDetailModel();
}
