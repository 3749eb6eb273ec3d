/*
 * Model for the VideoRootTripManament contract, whose interface declares no methods, so only an
 * empty constructor remains.
 */
package com.hzy.projectmanager.smartsite.video.model;

import com.hzy.projectmanager.smartsite.trip.contract.VideoRootTripManamentContract;

public class VideoRootTripManamentModel implements VideoRootTripManamentContract.Model
{

    public VideoRootTripManamentModel() {
    }
}
