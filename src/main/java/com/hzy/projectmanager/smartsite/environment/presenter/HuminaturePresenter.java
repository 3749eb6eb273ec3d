/*
 * Connects HuminatureContract.View to the base MVP presenter, and its two chart-data overrides
 * have empty bodies and change no state.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.contract.HuminatureContract;

public class HuminaturePresenter extends BaseMvpPresenter<HuminatureContract.View> implements HuminatureContract.Presenter {

    @Override
    public void getTempChartData() {
    }

    @Override
    public void getHumidityChartData() {
    }


}
