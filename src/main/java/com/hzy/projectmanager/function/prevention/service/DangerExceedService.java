/*
 * Declares an empty interface that has no endpoints or members.
 */
package com.hzy.projectmanager.function.prevention.service;

public interface DangerExceedService {
}
