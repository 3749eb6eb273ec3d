/*
 * Connects WindContract.View to the shared MVP presenter base, creates a WindModel when the
 * presenter is built, and implements getChartData with an empty body.
 */
package com.hzy.projectmanager.smartsite.environment.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.environment.contract.WindContract;
import com.hzy.projectmanager.smartsite.environment.model.WindModel;

public class WindPresenter extends BaseMvpPresenter<WindContract.View> implements WindContract.Presenter {

    private final WindContract.Model mModel = new WindModel();

    @Override
    public void getChartData() {

    }


}
