/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;

public class InstalShotListBean implements Serializable {
}
