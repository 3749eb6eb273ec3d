package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : Sip音频
 * </pre>
 */

public class SipAudioBean implements Serializable {

}
