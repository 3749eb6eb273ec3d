/*
 * An empty serializable class with no fields or methods.
 */
package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

public class HelmetBean implements Serializable {

}
