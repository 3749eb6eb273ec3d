/*
 * Serializable type that declares no fields or methods, so its instances carry no data.
 */
package com.hzy.projectmanager.function.discharge.bean;

import java.io.Serializable;

public class DischargeHistoryBean implements Serializable {

}
