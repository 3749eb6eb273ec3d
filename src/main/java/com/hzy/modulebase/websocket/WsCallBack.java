/*
 * Implemented by callers of WsManager.setWsCallBack; each method mirrors one socket event
 * forwarded by its listener.
 */
package com.hzy.modulebase.websocket;

/**
 * WebSocket连接事件回调
 */
public interface WsCallBack {

    void onTextMessage(String text);

    void onConnectError();

    void onConnected();

    void onDisconnected();
}
