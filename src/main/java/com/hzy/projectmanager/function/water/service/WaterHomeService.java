/*
 * An empty interface that declares no requests or methods.
 */
package com.hzy.projectmanager.function.water.service;

public interface WaterHomeService {

}
