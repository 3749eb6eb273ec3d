/*
 * Empty serializable type: it declares no fields, so instances carry no data.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;

public class ChangeDetailBean implements Serializable {
}
