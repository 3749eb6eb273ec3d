/*
 * Empty interface for the video list service; it declares no methods.
 */
package com.hzy.projectmanager.function.video.service;

public interface VideoListService {

}
