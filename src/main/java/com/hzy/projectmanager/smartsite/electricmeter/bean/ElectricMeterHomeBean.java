/*
 * A serializable bean with no fields or methods, so it carries no data.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import java.io.Serializable;

public class ElectricMeterHomeBean implements Serializable {

}
