/*
 * Declares an empty service interface with no methods, so it adds no behaviour.
 */
package com.hzy.projectmanager.function.plan.service;

public interface TochPhotoService {
}
