/*
 * Empty serializable class that declares no fields or methods, so instances hold no state.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

public class SipAudioBean implements Serializable {
}
