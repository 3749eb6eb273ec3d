/*
 * Declares a serializable type that has no fields or methods.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

public class BidApprovalAddPicBean implements Serializable {

}
