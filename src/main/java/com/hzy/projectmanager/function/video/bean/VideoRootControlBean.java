/*
 * Declares no fields, so it carries no data beyond being Serializable.
 */
package com.hzy.projectmanager.function.video.bean;

import java.io.Serializable;

public class VideoRootControlBean implements Serializable {

}
