package com.hzy.projectmanager.function.app.bean;

import java.io.Serializable;

/**
 * Serializable result type passed to AppContract.View.onSuccess.
 */
public class AppBean implements Serializable {
}
