package com.hzy.projectmanager.smartsite.helmet.service;

/**
 * Declares no endpoints, so a Retrofit proxy of it exposes nothing.
 */
public interface RealTimeService {
}
