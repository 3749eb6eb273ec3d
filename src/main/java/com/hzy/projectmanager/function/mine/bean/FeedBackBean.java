/*
 * Serializable marker type with no fields, passed to FeedBackContract.View.onSuccess.
 */
package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

public class FeedBackBean implements Serializable {
}
