// Stand-in for the Hikvision VMS SDK's VMSNetSDK (vendor SDK not served; native code and a vendor platform): no video platform is reachable, so every request reports failure and nothing plays; it keeps the last login it was handed (address and account), as a platform's log would.
package com.hikvision.sdk;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;

public class VMSNetSDK {

    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    private String loginAddress;
    private String loginUserName;

    /** The platform address of the last login, null before any. */
    public String getLoginAddress() {
        return loginAddress;
    }

    /** The account of the last login, null before any. */
    public String getLoginUserName() {
        return loginUserName;
    }

    public void Login(String address, String userName, String password, String macAddress, OnVMSNetSDKBusiness callback) {
        loginAddress = address;
        loginUserName = userName;
        callback.onFailure();
    }

    public void getRootCtrlCenterInfo(int curPage, int sysType, int numPerPage, OnVMSNetSDKBusiness callback) {
        callback.onFailure();
    }

    public void getSubResourceList(int curPage, int numPerPage, int sysType, int parentNodeType, String pId, OnVMSNetSDKBusiness callback) {
        callback.onFailure();
    }

    public void startLiveOpt(int windowNo, String sysCode, SurfaceView surfaceView, int streamType, OnVMSNetSDKBusiness callback) {
        callback.onFailure();
    }

    public void stopLiveOpt(int windowNo) {
    }

    public void zoomLiveOpt(int windowNo, boolean zoom, Rect moveRect, Rect fixRect) {
    }

    public void sendPTZCtrlCommand(int windowNo, boolean isPreview, String action, int command, int speed, OnVMSNetSDKBusiness callback) {
        callback.onFailure();
    }

    /** No live stream is open, so there are no talk channels. */
    public int getTalkChannelsOpt(int windowNo) {
        return 0;
    }

    public void openLiveTalkOpt(int windowNo, int channel, OnVMSNetSDKBusiness callback) {
        callback.onFailure();
    }

    public void closeLiveTalkOpt(int windowNo) {
    }

    public void playLocalVideo(String path, SurfaceView surfaceView, OnVMSNetSDKBusiness callback) {
        callback.onFailure();
    }

    public void pauseLocalVideo() {
    }

    public void resumeLocalVideo() {
    }

    public void stopLocalVideo() {
    }

    public void setLocalAudio(boolean open) {
    }

    public void setLocalCurrentFrame(double scale) {
    }

    public void setLocalVideoHolder(SurfaceHolder holder) {
    }

    /** Nothing is playing: no length. */
    public long getLocalTotalTime() {
        return 0;
    }

    /** Nothing is playing: -1, which callers treat as "no position". */
    public long getLocalPlayedTime() {
        return -1;
    }
}
