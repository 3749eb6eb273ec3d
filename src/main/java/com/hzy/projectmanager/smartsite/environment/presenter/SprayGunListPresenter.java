/*
 * Connects SprayGunListContract.View to the shared MVP presenter base and keeps one
 * SprayGunListModel, created with the presenter, in a final field.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.contract.SprayGunListContract;
import com.hzy.projectmanager.smartsite.environment.model.SprayGunListModel;

public class SprayGunListPresenter extends BaseMvpPresenter<SprayGunListContract.View> implements SprayGunListContract.Presenter {

    private final SprayGunListContract.Model mModel = new SprayGunListModel();

}
