/*
 * Implements the main-screen model contract, which declares no methods, so this class has no
 * behavior.
 */
package com.hzy.projectmanager.function.elevator.model;

import com.hzy.projectmanager.function.elevator.contract.ElevatorMainContract;

public class ElevatorMainModel implements ElevatorMainContract.Model {
}
