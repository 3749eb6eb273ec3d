/*
 * Serializable holder that reaches the trip detail view's onSuccess callback.
 */
package com.hzy.projectmanager.function.trip.bean;

import java.io.Serializable;

public class TripManagmentDetailBean implements Serializable {

}
