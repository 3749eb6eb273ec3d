/*
 * Empty model that satisfies BidPurchaseDetailContract.Model but issues no requests.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.projectmanager.information.materials.contract.BidPurchaseDetailContract;

public class BidPurchaseDetailModel implements BidPurchaseDetailContract.Model {
}
