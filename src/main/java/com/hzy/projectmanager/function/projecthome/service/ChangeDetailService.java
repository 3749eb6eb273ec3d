/*
 * Declares a service interface that defines no endpoint methods.
 */
package com.hzy.projectmanager.function.projecthome.service;

public interface ChangeDetailService {

}
