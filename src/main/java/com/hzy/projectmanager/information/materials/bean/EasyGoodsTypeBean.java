/*
 * Serializable bean with no fields, methods or behavior of its own.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;

public class EasyGoodsTypeBean implements Serializable {
}
