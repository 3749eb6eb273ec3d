/*
 * Empty interface: it declares no methods and places no requirements on implementers.
 */
package com.hzy.projectmanager.smartsite.environment.service;

public interface HuminatureService {
}
