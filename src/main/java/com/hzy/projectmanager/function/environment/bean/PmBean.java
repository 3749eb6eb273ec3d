/*
 * Serializable class with no fields or methods.
 */
package com.hzy.projectmanager.function.environment.bean;

import java.io.Serializable;

public class PmBean implements Serializable{

}
