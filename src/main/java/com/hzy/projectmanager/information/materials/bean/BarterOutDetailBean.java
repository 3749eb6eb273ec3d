package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;

/**
 * 以物换物
 *
 */

public class BarterOutDetailBean implements Serializable {
}
