/*
 * Serializable marker type with no fields, passed to AboutContract.View.onSuccess.
 */
package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

public class AboutBean implements Serializable {
}
