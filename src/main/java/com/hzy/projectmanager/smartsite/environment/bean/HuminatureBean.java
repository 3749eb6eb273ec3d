/*
 * Empty Serializable type with no fields, so it carries no data.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import java.io.Serializable;

public class HuminatureBean implements Serializable {

}
