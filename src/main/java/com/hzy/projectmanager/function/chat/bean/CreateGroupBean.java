/*
 * Empty serializable class, the payload type of CreateGroupContract's onSuccess.
 */
package com.hzy.projectmanager.function.chat.bean;

import java.io.Serializable;

public class CreateGroupBean implements Serializable {
}
