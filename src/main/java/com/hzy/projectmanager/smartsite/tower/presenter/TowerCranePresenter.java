/*
 * Presenter for the tower crane view; it keeps its own TowerCraneModel instance but declares no
 * methods of its own.
 */
package com.hzy.projectmanager.smartsite.tower.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.tower.contract.TowerCraneContract;
import com.hzy.projectmanager.smartsite.tower.model.TowerCraneModel;

public class TowerCranePresenter extends BaseMvpPresenter<TowerCraneContract.View> implements TowerCraneContract.Presenter {

    private final TowerCraneContract.Model mModel=new TowerCraneModel();

}
