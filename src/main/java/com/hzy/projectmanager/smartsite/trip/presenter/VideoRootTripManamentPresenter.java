/*
 * Presenter for VideoRootTripManament. It attaches through BaseMvpPresenter and holds a
 * VideoRootTripManamentModel from the video model package, but sends no requests.
 */
package com.hzy.projectmanager.smartsite.trip.presenter;

import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.smartsite.trip.contract.VideoRootTripManamentContract;
import com.hzy.projectmanager.smartsite.video.model.VideoRootTripManamentModel;

public class VideoRootTripManamentPresenter extends BaseMvpPresenter<VideoRootTripManamentContract.View> implements VideoRootTripManamentContract.Presenter {

    private final VideoRootTripManamentContract.Model mModel = new VideoRootTripManamentModel();

}
