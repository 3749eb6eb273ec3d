/*
 * Serializable bean with no fields, passed to the home screen View's onSuccess.
 */
package com.hzy.projectmanager.function.electricmeter.bean;

import java.io.Serializable;

public class ElectricMeterHomeBean implements Serializable {

}
