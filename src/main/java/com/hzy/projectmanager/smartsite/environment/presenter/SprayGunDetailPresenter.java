/*
 * Connects SprayGunDetailContract.View to the shared MVP presenter base and keeps one
 * SprayGunDetailModel, created with the presenter, in a final field.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.contract.SprayGunDetailContract;
import com.hzy.projectmanager.smartsite.environment.model.SprayGunDetailModel;

public class SprayGunDetailPresenter extends BaseMvpPresenter<SprayGunDetailContract.View> implements SprayGunDetailContract.Presenter {

    private final SprayGunDetailContract.Model mModel = new SprayGunDetailModel();

}
