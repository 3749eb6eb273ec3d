/*
 * Empty interface with no methods, constants or nested types.
 */
package com.hzy.projectmanager.function.photograph.service;

public interface InstalShotListService {



}
