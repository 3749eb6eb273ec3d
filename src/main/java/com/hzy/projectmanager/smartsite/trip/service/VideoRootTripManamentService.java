/*
 * Retrofit service interface for VideoRootTripManament with no endpoints declared.
 */
package com.hzy.projectmanager.smartsite.trip.service;

public interface VideoRootTripManamentService
{

}
