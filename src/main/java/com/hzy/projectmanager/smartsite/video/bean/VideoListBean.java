/*
 * Empty serializable class with no fields or behaviour yet.
 */
package com.hzy.projectmanager.smartsite.video.bean;

import java.io.Serializable;

public class VideoListBean implements Serializable {

}
