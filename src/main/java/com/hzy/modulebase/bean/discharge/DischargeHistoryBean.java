/*
 * Serializable type with no fields or methods, so instances carry no data.
 */
package com.hzy.modulebase.bean.discharge;

import java.io.Serializable;

public class DischargeHistoryBean  implements Serializable {
}
