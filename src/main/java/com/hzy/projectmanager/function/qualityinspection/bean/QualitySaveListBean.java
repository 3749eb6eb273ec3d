/*
 * A Serializable type that declares no fields or methods of its own.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import java.io.Serializable;

public class QualitySaveListBean implements Serializable {
}
