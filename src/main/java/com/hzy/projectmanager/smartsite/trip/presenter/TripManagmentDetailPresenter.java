/*
 * Presenter for the trip detail view. It gets view attachment from BaseMvpPresenter and holds a
 * TripManagmentDetailModel, but sends no requests of its own, in line with its empty Presenter
 * contract.
 */
package com.hzy.projectmanager.smartsite.trip.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.trip.contract.TripManagmentDetailContract;
import com.hzy.projectmanager.smartsite.trip.model.TripManagmentDetailModel;

public class TripManagmentDetailPresenter extends BaseMvpPresenter<TripManagmentDetailContract.View> implements TripManagmentDetailContract.Presenter {

    private final TripManagmentDetailContract.Model mModel = new TripManagmentDetailModel();

}
