/*
 * Empty implementation of VideoRootTripManamentContract.Model that adds no members.
 */
package com.hzy.projectmanager.function.video.model;

import com.hzy.projectmanager.function.trip.contract.VideoRootTripManamentContract;

public class VideoRootTripManamentModel implements VideoRootTripManamentContract.Model {
}
