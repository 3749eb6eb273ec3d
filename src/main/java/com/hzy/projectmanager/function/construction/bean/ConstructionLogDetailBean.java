/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;

public class ConstructionLogDetailBean implements Serializable{
}
