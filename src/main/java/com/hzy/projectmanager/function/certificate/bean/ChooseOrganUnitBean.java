/*
 * An empty Serializable class with no fields or methods, so it carries no data.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.io.Serializable;

public class ChooseOrganUnitBean implements Serializable {
}
