/*
 * Empty serializable type passed to MineContract.View.onSuccess; it carries no fields.
 */
package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

public class MineBean implements Serializable{
}
