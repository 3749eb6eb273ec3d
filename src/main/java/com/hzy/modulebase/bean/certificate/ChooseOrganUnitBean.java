/*
 * Declares an empty Serializable type with no fields or behavior.
 */
package com.hzy.modulebase.bean.certificate;

import java.io.Serializable;

public class ChooseOrganUnitBean implements Serializable {

}
