/*
 * Opens a device's RTSP live stream over a websocket and starts playback. On connect, it sends an
 * "ma_open_rtsp" request for the stored device id over the socket passed to the constructor. A
 * reply whose cmd is "ma_open_rtsp" and whose status is true disconnects the shared WsManager and
 * launches PLVideoTextureActivity with the first play URL. A false status shows the server's msg
 * in a toast. Connect errors and disconnects have no handling.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.info.helmetinfo.MonitorVideoReqDto;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.websocket.WsCallBack;
import com.hzy.modulebase.websocket.WsManager;
import com.hzy.pldroidplayer.PLVideoTextureActivity;
import com.hzy.projectmanager.function.helmet.bean.PlayRTSPBean;
import com.neovisionaries.ws.client.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public class WsCallBackImp implements WsCallBack{
    private Context mContext;
    private WebSocket ws;
    private String mDeviceId;

    public WsCallBackImp(Context context,String deviceId,WebSocket webSocket){
        this.mContext = context;
        this.mDeviceId = deviceId;
        this.ws = webSocket;
    }

    @Override
    public void onTextMessage(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // json.get throws JSONException when cmd is missing, which the catch only prints.
            // Replies with any other cmd are ignored.
            if (((String) json.get("cmd")).equals("ma_open_rtsp")){
                // Both status and msg are read before branching, so a reply missing either key
                // ends in the catch without playback or a toast.
                Boolean status = (Boolean)json.get("status");
                String msg = (String) json.get("msg");
                if(status){
                    // The same text is parsed a second time with Gson to get the typed play_url
                    // list.
                    PlayRTSPBean bean = GsonParse.parseJson(text,new TypeToken<PlayRTSPBean>(){}.getType());
                    // 完全断开Websocket
                    WsManager.getInstance().disconnect();
                    // Only the first entry of play_url is used, both here and for the player
                    // below.
                    Log.e("WsManager",bean.getPlay_url().get(0));
                    // 打开播放器播放返回的第一个流地址
                    Intent i = new Intent();
                    i.setClass(mContext,PLVideoTextureActivity.class);
                    i.putExtra("videoPath",bean.getPlay_url().get(0));
                    // These extras are read by the player activity under these exact keys; the
                    // device id is passed along as well.
                    i.putExtra("mediaCodec", 2);

                    i.putExtra("liveStreaming", 1);
                    i.putExtra("cache", false);
                    i.putExtra("loop", false);
                    i.putExtra("video-data-callback", false);
                    i.putExtra("audio-data-callback", false);
                    i.putExtra("disable-log", true);
                    i.putExtra("deviceId",mDeviceId);
                    mContext.startActivity(i);
                }else {
                    Toast.makeText(mContext.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected() {
        Log.e("ma_open_rtsp",mDeviceId);
        MonitorVideoReqDto videoReqDto = new MonitorVideoReqDto();
        videoReqDto.setAct("ma_open_rtsp");
        videoReqDto.setDevice_id(mDeviceId);
        // The request goes out on the WebSocket given to the constructor, serialized by Gson from
        // a MonitorVideoReqDto whose act is "ma_open_rtsp".
        ws.sendText(new Gson().toJson(videoReqDto));
    }

    @Override
    public void onConnectError() {

    }

    @Override
    public void onDisconnected() {

    }
}
