/*
 * Presenter for the temperature and humidity tab. It creates its HuminatureModel in the
 * constructor, and both chart-data methods have empty bodies, so calling them has no effect.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.hzy.projectmanager.function.environment.contract.HuminatureContract;
import com.hzy.projectmanager.function.environment.model.HuminatureModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

/**
 * @Description: Presenter层
 */
public class HuminaturePresenter extends BaseMvpPresenter<HuminatureContract.View> implements HuminatureContract.Presenter {

    private HuminatureContract.Model mModel;

    public HuminaturePresenter(){
        mModel = new HuminatureModel();
    }

    @Override
    public void getTempChartData() {

    }

    @Override
    public void getHumidityChartData() {

    }

}
