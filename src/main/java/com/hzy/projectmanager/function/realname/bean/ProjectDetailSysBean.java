/*
 * Declares nothing beyond being Serializable, so instances carry no data.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

public class ProjectDetailSysBean implements Serializable{
}
