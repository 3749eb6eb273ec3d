/*
 * Declares no methods, so it defines no network requests at all.
 */
package com.hzy.projectmanager.function.construction.service;

public interface ConstructionHomePageService {
}
