/*
 * Empty serializable class with no fields or methods declared.
 */
package com.hzy.projectmanager.function.chat.bean;

import java.io.Serializable;

public class AddGroupInfoBean implements Serializable {
}
