/*
 * Empty Serializable type that TripManagmentDetailContract.View receives in onSuccess.
 */
package com.hzy.projectmanager.smartsite.trip.bean;

import java.io.Serializable;

public class TripManagmentDetailBean implements Serializable {
}
