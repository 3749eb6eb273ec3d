/*
 * Presenter for the trip detail screen: the constructor creates the detail model, and the class
 * adds no methods beyond those BaseMvpPresenter supplies.
 */
package com.hzy.projectmanager.function.trip.presenter;

import com.hzy.projectmanager.function.trip.contract.TripManagmentDetailContract;
import com.hzy.projectmanager.function.trip.model.TripManagmentDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class TripManagmentDetailPresenter extends BaseMvpPresenter<TripManagmentDetailContract.View>
        implements TripManagmentDetailContract.Presenter {

    private TripManagmentDetailContract.Model mModel;

    public TripManagmentDetailPresenter() {
        mModel = new TripManagmentDetailModel();
    }
}
