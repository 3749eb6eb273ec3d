/*
 * Presenter for the water home contract. Its constructor creates a WaterHomeModel and keeps it in
 * mModel; it declares no request methods of its own.
 */
package com.hzy.projectmanager.function.water.presenter;

import com.hzy.projectmanager.function.water.contract.WaterHomeContract;
import com.hzy.projectmanager.function.water.model.WaterHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WaterHomePresenter extends BaseMvpPresenter<WaterHomeContract.View> implements WaterHomeContract.Presenter {
    private WaterHomeContract.Model mModel;

    public WaterHomePresenter() {
        mModel = new WaterHomeModel();
    }

}
