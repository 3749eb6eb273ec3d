/*
 * Empty serializable bean that WaterHomeContract.View.onSuccess declares as its payload type.
 */
package com.hzy.projectmanager.function.water.bean;

import java.io.Serializable;

public class WaterHomeBean implements Serializable {

}
