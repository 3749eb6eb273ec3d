/*
 * Websocket callback bound to one device and one socket, both given at construction. Once the
 * connection opens, it sends a single JSON text request carrying the action "ma_open_rtsp" and the
 * device id over that same socket. The callbacks for messages, connection errors and disconnects
 * do nothing, so any reply has to be handled elsewhere.
 */
package com.hzy.projectmanager.smartsite.helmet.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.hzy.modulebase.info.helmetinfo.MonitorVideoReqDto;
import com.hzy.modulebase.websocket.WsCallBack;
import com.neovisionaries.ws.client.WebSocket;

public class WsCallBackImp implements WsCallBack {
    private Context mContext;
    private String mDeviceId;
    private WebSocket ws;
    public WsCallBackImp(Context mContext, String mDeviceId, WebSocket ws) {
        this.mContext = mContext;
        this.mDeviceId = mDeviceId;
        this.ws = ws;
    }

    @Override
    public void onTextMessage(String str) {

    }

    @Override
    public void onConnectError() {

    }

    @Override
    public void onConnected() {
        //socket连接成功
        // 向服务器发送获取视频rtsp地址
        Log.e("ma_open_rtsp",mDeviceId);
        // The request object holds only the action name and the device id; Gson turns it into the
        // JSON text the server receives.
        MonitorVideoReqDto dto = new MonitorVideoReqDto();
        dto.setAct("ma_open_rtsp");
        dto.setDevice_id(mDeviceId);
        Gson gson = new Gson();
        String jsonString = gson.toJson(dto);
        // The request goes on the socket passed to the constructor, so that socket must be the one
        // whose connection fired this callback.
        ws.sendText(jsonString);
    }

    @Override
    public void onDisconnected() {

    }
}
