/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.hzy.projectmanager.function.photograph.bean;

import java.io.Serializable;

public class InstalShotListBean implements Serializable {
}
