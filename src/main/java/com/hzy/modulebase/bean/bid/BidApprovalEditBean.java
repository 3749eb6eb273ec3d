/*
 * Serializable type declaring no fields or methods, so instances carry no state.
 */
package com.hzy.modulebase.bean.bid;

import java.io.Serializable;

public class BidApprovalEditBean implements Serializable {

}
