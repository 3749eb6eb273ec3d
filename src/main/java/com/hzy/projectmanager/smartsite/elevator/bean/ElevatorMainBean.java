/*
 * Carries no fields and serves as the payload type of ElevatorMainContract's onSuccess.
 */
package com.hzy.projectmanager.smartsite.elevator.bean;

import java.io.Serializable;

public class ElevatorMainBean implements Serializable {
}
