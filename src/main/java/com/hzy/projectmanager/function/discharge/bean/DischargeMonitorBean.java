package com.hzy.projectmanager.function.discharge.bean;

import java.io.Serializable;

/**
 * Serializable placeholder with no fields.
 */
public class DischargeMonitorBean implements Serializable {

}
