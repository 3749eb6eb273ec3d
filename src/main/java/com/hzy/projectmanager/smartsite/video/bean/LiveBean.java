/*
 * Empty serializable class passed to the live view's success callback.
 */
package com.hzy.projectmanager.smartsite.video.bean;

import java.io.Serializable;

public class LiveBean implements Serializable {

}
