/*
 * Declares an empty serializable type; an instance carries no state.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.io.Serializable;

public class RPChooseProjectBean implements Serializable {
}
