/*
 * Groups the MVP roles for the trip detail screen. Only the View declares a method, onSuccess with
 * a TripManagmentDetailBean; Model and Presenter declare nothing.
 */
package com.hzy.projectmanager.smartsite.trip.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentDetailBean;

public interface TripManagmentDetailContract {

    interface Model
    {

    }

    interface View extends BaseMvpView
    {
        void onSuccess(TripManagmentDetailBean tripManagmentDetailBean);
    }

    interface Presenter
    {

    }

}
