/*
 * Serializable class with no members, so instances carry no data.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;

public class ProjectHomeBean implements Serializable {
}
