/*
 * Declares an empty Serializable type, so its instances carry no state.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

public class SettlementListEditBean implements Serializable {
}
