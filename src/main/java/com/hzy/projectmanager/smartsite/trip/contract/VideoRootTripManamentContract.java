/*
 * Groups the MVP roles for VideoRootTripManament. Only the View declares onSuccess with a
 * VideoRootTripManamentBean; Model and Presenter declare no methods.
 */
package com.hzy.projectmanager.smartsite.trip.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.smartsite.trip.bean.VideoRootTripManamentBean;

public interface VideoRootTripManamentContract {

    interface Model
    {

    }

    interface View extends BaseMvpView
    {
        void onSuccess(VideoRootTripManamentBean videoRootTripManamentBean);
    }

    interface Presenter
    {

    }

}
