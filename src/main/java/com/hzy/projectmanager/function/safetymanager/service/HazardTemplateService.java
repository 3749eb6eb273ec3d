/*
 * Declares no calls, so nothing can be requested through this interface.
 */
package com.hzy.projectmanager.function.safetymanager.service;

public interface HazardTemplateService {

}
