/*
 * Retrofit service interface for the video-root trip screen, declaring no endpoints.
 */
package com.hzy.projectmanager.function.trip.service;

public interface VideoRootTripManamentService {

}
