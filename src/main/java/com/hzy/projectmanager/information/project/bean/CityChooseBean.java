/*
 * Serializable type that declares no fields or methods, so its instances carry no data.
 */
package com.hzy.projectmanager.information.project.bean;

import java.io.Serializable;

public class CityChooseBean implements Serializable {
}
