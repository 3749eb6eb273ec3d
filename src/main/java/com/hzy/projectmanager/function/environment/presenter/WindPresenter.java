/*
 * Presenter for the wind screen, typed to WindContract's view and holding one WindModel instance,
 * created when the presenter is constructed, as its model, beside the contract's getChartData
 * entry point.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.contract.WindContract;
import com.hzy.projectmanager.function.environment.model.WindModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class WindPresenter extends BaseMvpPresenter<WindContract.View> implements WindContract.Presenter {
    private WindContract.Model mModel = new WindModel();

    @Override
    public void getChartData() {

    }
}
