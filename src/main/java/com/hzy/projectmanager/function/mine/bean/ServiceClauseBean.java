/*
 * Empty serializable holder type for service-clause data; it declares no fields.
 */
package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

public class ServiceClauseBean implements Serializable {

}
