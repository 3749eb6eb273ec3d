/*
 * Empty serializable type with no fields, used as CustmomerEditAddContract's save result.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

public class CustmomerEditAddBean implements Serializable {
}
