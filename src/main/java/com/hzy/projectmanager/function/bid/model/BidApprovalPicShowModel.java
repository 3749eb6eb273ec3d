/*
 * Empty model for its contract: it declares no methods and sends no requests.
 */
package com.hzy.projectmanager.function.bid.model;

import com.hzy.projectmanager.function.bid.contract.BidApprovalPicShowContract;

public class BidApprovalPicShowModel implements BidApprovalPicShowContract.Model {


}
