/*
 * Empty serializable type; AudioOutIngContract.View receives it on success.
 */
package com.hzy.projectmanager.function.outside.bean;

import java.io.Serializable;

public class AudioOutIngBean implements Serializable {
}
