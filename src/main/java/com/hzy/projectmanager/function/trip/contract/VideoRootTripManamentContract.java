/*
 * MVP contract for the video-root trip screen, where only the view declares a method, receiving
 * one bean through onSuccess.
 */
package com.hzy.projectmanager.function.trip.contract;

import com.hzy.projectmanager.function.trip.bean.VideoRootTripManamentBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

public interface VideoRootTripManamentContract {

    interface View extends BaseMvpView {
        void onSuccess(VideoRootTripManamentBean videoRootTripManamentBean);
    }

    interface Model {

    }

    interface Presenter {

    }
}
