/*
 * Empty model for the shopping-management screen; it declares no requests.
 */
package com.hzy.projectmanager.information.shopping.model;

import com.hzy.projectmanager.information.shopping.contract.ShoppingManageContract;

public class ShoppingManageModel implements ShoppingManageContract.Model {


}
