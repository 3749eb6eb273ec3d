/*
 * Declares a serializable type with no fields or methods.
 */
package com.hzy.projectmanager.function.whole.bean;

import java.io.Serializable;

public class WholeProcessConstructionBean implements Serializable {
}
