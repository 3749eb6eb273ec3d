/*
 * Ties the empty crane view role to a model that has no methods, so the presenter holds the model
 * but never calls it.
 */
package com.hzy.projectmanager.function.tower.presenter;

import com.hzy.projectmanager.function.tower.contract.TowerCraneContract;
import com.hzy.projectmanager.function.tower.model.TowerCraneModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class TowerCranePresenter extends BaseMvpPresenter<TowerCraneContract.View> implements TowerCraneContract.Presenter {

    private TowerCraneContract.Model mModel = new TowerCraneModel();


}
