/*
 * A Serializable type with no fields or methods.
 */
package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

public class ChangedPasswordBean implements Serializable{
}
