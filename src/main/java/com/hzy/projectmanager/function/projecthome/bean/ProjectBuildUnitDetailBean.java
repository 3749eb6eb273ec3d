/*
 * Empty serializable class; with no fields, its instances serialize with no state of their own.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;

public class ProjectBuildUnitDetailBean implements Serializable {
}
