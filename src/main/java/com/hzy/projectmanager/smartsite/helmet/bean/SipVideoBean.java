/*
 * Empty serializable class declaring no fields or methods, so its instances carry no data.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

public class SipVideoBean implements Serializable {
}
