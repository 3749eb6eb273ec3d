/*
 * Empty model for device search; it adds nothing to SearchDeviceContract.Model.
 */
package com.hzy.projectmanager.information.search.model;

import com.hzy.projectmanager.information.search.contract.SearchDeviceContract;

public class SearchDeviceModel implements SearchDeviceContract.Model {

}
