/*
 * Empty serializable type passed to the shopping-management view's onSuccess callback.
 */
package com.hzy.projectmanager.information.shopping.bean;

import java.io.Serializable;

public class ShoppingManageBean implements Serializable {

}
