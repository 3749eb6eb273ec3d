/*
 * MVP contract for the trip detail screen, where only the view declares a method, receiving a
 * detail bean through onSuccess.
 */
package com.hzy.projectmanager.function.trip.contract;

import com.hzy.projectmanager.function.trip.bean.TripManagmentDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface TripManagmentDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(TripManagmentDetailBean tripManagmentDetailBean);
    }

    interface Model {

    }

    interface Presenter {

    }
}
