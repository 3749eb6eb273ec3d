/*
 * Serializable holder for SIP call connection details: websocket URL, SIP, STUN and TURN hosts,
 * and their credentials.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SipCallInfo implements Serializable {

    private String sipId;
    private String wssUrl;
    private String stunHost;
    private String sipHost;
    private String sipPassword;
    private String idTo;
    private String adminId;
    private String turnUser;
    /**
     * Kept as a String rather than a boolean, so any text value passes through unchanged.
     */
    private String isVideo;
    private String turnPassword;
    private String turnHost;
}
