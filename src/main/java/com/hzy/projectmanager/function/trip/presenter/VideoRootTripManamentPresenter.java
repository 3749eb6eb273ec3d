/*
 * Presenter for the video-root trip screen: the constructor takes its model from the video
 * module's model package, and the class declares no other methods.
 */
package com.hzy.projectmanager.function.trip.presenter;

import com.hzy.projectmanager.function.trip.contract.VideoRootTripManamentContract;
import com.hzy.projectmanager.function.video.model.VideoRootTripManamentModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

public class VideoRootTripManamentPresenter extends BaseMvpPresenter<VideoRootTripManamentContract.View>
        implements VideoRootTripManamentContract.Presenter {

    private VideoRootTripManamentContract.Model mModel;

    public VideoRootTripManamentPresenter() {
        mModel = new VideoRootTripManamentModel();
    }
}
