/*
 * Empty serializable class; it declares no fields, methods or explicit serialVersionUID.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

public class EnterpriseAnalyBean implements Serializable{
}
