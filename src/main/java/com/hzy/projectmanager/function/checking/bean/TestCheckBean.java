/*
 * Empty serializable type that declares no fields or methods.
 */
package com.hzy.projectmanager.function.checking.bean;

import java.io.Serializable;

public class TestCheckBean implements Serializable {
}
