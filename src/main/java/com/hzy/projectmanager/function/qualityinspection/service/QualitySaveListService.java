/*
 * Declares an empty interface, so it defines no endpoints or methods.
 */
package com.hzy.projectmanager.function.qualityinspection.service;

public interface QualitySaveListService {

}
