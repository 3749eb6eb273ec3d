/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

public class LookPhotoBean implements Serializable {
}
