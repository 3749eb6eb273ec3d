/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

public class BidApprovalPicShowBean implements Serializable {

}
