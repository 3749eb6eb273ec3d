/*
 * Serializable type with no fields or methods, so instances carry no data.
 */
package com.hzy.modulebase.bean.keepwatch;

import java.io.Serializable;

public class WatchAllBean  implements Serializable {
}
