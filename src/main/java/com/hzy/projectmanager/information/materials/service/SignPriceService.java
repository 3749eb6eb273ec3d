/*
 * Declares an empty service interface that has no request methods.
 */
package com.hzy.projectmanager.information.materials.service;

public interface SignPriceService {
}
