/*
 * Declares an empty service interface that defines no methods.
 */
package com.hzy.projectmanager.smartsite.video.service;

public interface VideoHistoryService {
}
