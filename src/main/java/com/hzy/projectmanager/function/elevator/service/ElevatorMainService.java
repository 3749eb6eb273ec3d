/*
 * Service interface for the elevator main screen that declares no requests.
 */
package com.hzy.projectmanager.function.elevator.service;

public interface ElevatorMainService {
}
