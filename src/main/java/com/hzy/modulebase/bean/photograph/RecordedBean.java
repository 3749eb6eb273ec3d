/*
 * Serializable type with no fields or methods, so its instances carry no state.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;

public class RecordedBean implements Serializable {
}
