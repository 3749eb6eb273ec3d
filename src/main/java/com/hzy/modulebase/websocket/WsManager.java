/*
 * Keeps one WebSocket in a process-wide singleton. init detaches and closes any old socket, then
 * starts an asynchronous connect to a URL built from BuildConfig.BASE_URL. The inner listener
 * forwards connect, error, text and disconnect events to the WsCallBack set at the moment each
 * event fires. Because of that, the callback can be set or replaced before or after init, and a
 * null callback drops events.
 */
package com.hzy.modulebase.websocket;

import com.hzy.modulebase.BuildConfig;
import com.hzy.modulebase.utils.LUtils;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 安全帽设备的WebSocket连接管理：init建立连接，回调通过setWsCallBack设置
 */
public class WsManager {

    /**
     * 服务地址，与接口服务同一主机
     */
    private static final String WS_URL = BuildConfig.BASE_URL.replaceFirst("^http", "ws") + "websocket";

    /**
     * Connection timeout in milliseconds, passed to the socket factory.
     */
    private static final int CONNECT_TIMEOUT = 5000;

    private static volatile WsManager instance;

    private WebSocket ws;
    /**
     * Read when each event fires, not captured at init, so replacing it redirects events from the
     * current socket.
     */
    private WsCallBack wsCallBack;

    private WsManager() {
    }

    public static WsManager getInstance() {
        if (instance == null) {
            synchronized (WsManager.class) {
                if (instance == null) {
                    instance = new WsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 断开旧连接并异步建立新连接
     */
    public void init() {
        if (ws != null) {
            // Clearing the listeners first keeps the old socket's disconnect event from reaching
            // the callback while the new connection starts.
            ws.clearListeners();
        }
        disconnect();
        try {
            // connectAsynchronously returns at once; the outcome arrives later through onConnected
            // or onConnectError.
            ws = new WebSocketFactory()
                    .setConnectionTimeout(CONNECT_TIMEOUT)
                    .createSocket(WS_URL)
                    .addListener(new WsListener())
                    .connectAsynchronously();
        } catch (IOException e) {
            // When socket creation fails, ws stays null from the disconnect above, so getWs
            // returns null.
            LUtils.e(e);
        }
    }

    public WebSocket getWs() {
        return ws;
    }

    public void setWsCallBack(WsCallBack wsCallBack) {
        this.wsCallBack = wsCallBack;
    }

    public void disconnect() {
        if (ws != null) {
            // Outside init the listeners stay attached, so the callback still receives
            // onDisconnected for this close.
            ws.disconnect();
            ws = null;
        }
    }

    private class WsListener extends WebSocketAdapter {

        @Override
        public void onTextMessage(WebSocket websocket, String text) {
            if (wsCallBack != null) {
                wsCallBack.onTextMessage(text);
            }
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            if (wsCallBack != null) {
                wsCallBack.onConnected();
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) {
            // The exception goes to LUtils.e before the callback is told; the callback receives no
            // details.
            LUtils.e(exception);
            if (wsCallBack != null) {
                wsCallBack.onConnectError();
            }
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) {
            if (wsCallBack != null) {
                wsCallBack.onDisconnected();
            }
        }
    }
}
