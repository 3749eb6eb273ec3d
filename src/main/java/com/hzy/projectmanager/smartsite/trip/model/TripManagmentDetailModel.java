/*
 * Implements the detail contract's Model, which declares no methods, so only an empty constructor
 * remains.
 */
package com.hzy.projectmanager.smartsite.trip.model;

import com.hzy.projectmanager.smartsite.trip.contract.TripManagmentDetailContract;

public class TripManagmentDetailModel implements TripManagmentDetailContract.Model
{

    public TripManagmentDetailModel() {
    }
}
