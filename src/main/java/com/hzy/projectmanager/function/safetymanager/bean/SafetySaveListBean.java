/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

public class SafetySaveListBean implements Serializable {
}
