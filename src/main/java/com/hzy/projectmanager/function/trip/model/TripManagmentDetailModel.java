/*
 * Model for the trip detail screen, declaring no requests of its own.
 */
package com.hzy.projectmanager.function.trip.model;

import com.hzy.projectmanager.function.trip.contract.TripManagmentDetailContract;

public class TripManagmentDetailModel implements TripManagmentDetailContract.Model {

}
