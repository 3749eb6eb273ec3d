// Stand-in for the Hyphenate IM SDK's EMMessage (vendor SDK not served): a message holding the id, sender, time, state and body it is given.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CUSTOM
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS
    }

    private final Type type;
    private final Direct direct;
    private String msgId;
    private String from;
    private long msgTime;
    private boolean unread = true;
    private Status status;
    private EMMessageBody body;
    private EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    /**
     * Package-private here, unlike the SDK, where getMsgId is public.
     */
    String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Package-private here, unlike the SDK, where isUnread is public.
     */
    boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    /**
     * The callback is stored but never called, unlike the SDK, which reports sending progress and
     * its result to it.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    /** No attributes are ever set on a message here, so the default is returned. */
    public boolean getBooleanAttribute(String name, boolean defaultValue) {
        return defaultValue;
    }
}
