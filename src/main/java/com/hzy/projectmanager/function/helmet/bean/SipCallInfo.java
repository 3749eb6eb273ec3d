/*
 * Carries the connection details needed to start an audio or video call: SIP host, id and
 * password, a WebSocket URL, STUN and TURN hosts with TURN credentials, the callee id and a video
 * flag. Unlike the other classes here, it does not implement `Serializable`, so it cannot be
 * passed where a serializable value is required. Every value, including the video flag, is a
 * `String`, and the accessors just store and return them, with no checks.
 */
package com.hzy.projectmanager.function.helmet.bean;

/**
 * <pre>
 *     desc   : 调音频或者视频返回数据
 * </pre>
 */

public class SipCallInfo {

    private String sip_host;
    private String wss_url;
    private String turn_user;
    private String turn_host;
    private String sip_pwd;
    /**
     * A string rather than a boolean, so callers compare its text to decide between audio and
     * video.
     */
    private String isVideo;
    /**
     * The id of the party being called.
     */
    private String id_to;
    private String sip_id;
    private String stun_host;
    /**
     * Paired with `turn_user` and `turn_host` for TURN relay login.
     */
    private String turn_pwd;

    public String getSip_host() {
        return sip_host;
    }

    public void setSip_host(String sip_host) {
        this.sip_host = sip_host;
    }

    public String getWss_url() {
        return wss_url;
    }

    public void setWss_url(String wss_url) {
        this.wss_url = wss_url;
    }

    public String getTurn_user() {
        return turn_user;
    }

    public void setTurn_user(String turn_user) {
        this.turn_user = turn_user;
    }

    public String getTurn_host() {
        return turn_host;
    }

    public void setTurn_host(String turn_host) {
        this.turn_host = turn_host;
    }

    public String getSip_pwd() {
        return sip_pwd;
    }

    public void setSip_pwd(String sip_pwd) {
        this.sip_pwd = sip_pwd;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getId_to() {
        return id_to;
    }

    public void setId_to(String id_to) {
        this.id_to = id_to;
    }

    public String getSip_id() {
        return sip_id;
    }

    public void setSip_id(String sip_id) {
        this.sip_id = sip_id;
    }

    public String getStun_host() {
        return stun_host;
    }

    public void setStun_host(String stun_host) {
        this.stun_host = stun_host;
    }

    public String getTurn_pwd() {
        return turn_pwd;
    }

    public void setTurn_pwd(String turn_pwd) {
        this.turn_pwd = turn_pwd;
    }
}
