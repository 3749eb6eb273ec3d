package com.hzy.projectmanager.function.elevator.bean;

import java.io.Serializable;

/**
 * Empty Serializable type that ElevatorMainActivity receives in onSuccess; it carries no fields.
 */
public class ElevatorMainBean implements Serializable {

}
