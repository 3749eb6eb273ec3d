/*
 * Empty interface for the live video service; it declares no methods.
 */
package com.hzy.projectmanager.function.video.service;

public interface LiveService {

}
