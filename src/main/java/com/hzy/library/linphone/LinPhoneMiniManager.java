/*
 * Android service that holds one SIP core and exposes call actions. Registering, calling and
 * hanging up do nothing, and the preferred video size is only stored. The static instance is
 * created lazily by getInstance if the service has not started, replaced by the running service in
 * onCreate, and cleared in onDestroy only if it still refers to that service.
 */
package com.hzy.library.linphone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.linphone.core.Core;
import org.linphone.core.TransportType;

/**
 * SIP 通话服务入口（安全帽语音/视频通话）。
 * 本构建中的 SIP 内核没有通话能力：内核存在并保存设置，但不注册、不拨号，
 * 因此不会发出注册成功的广播，也没有进行中的通话。
 */
public class LinPhoneMiniManager extends Service {

    private static LinPhoneMiniManager instance;

    private final Core mCore = new Core();
    private String mPreferredVideoSize;

    /**
     * Before onCreate runs, this returns an object built with new rather than one started by the
     * system, so it has no attached context.
     */
    public static synchronized LinPhoneMiniManager getInstance() {
        if (instance == null) {
            instance = new LinPhoneMiniManager();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (LinPhoneMiniManager.class) {
            instance = this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (LinPhoneMiniManager.class) {
            // The check stops an older instance being destroyed from clearing a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * SIP 内核
     */
    public Core getLC() {
        return mCore;
    }

    public void setPreferredVideoSize(String videoSize) {
        mPreferredVideoSize = videoSize;
    }

    /**
     * 注册 SIP 账号：内核不可用，不进行注册
     */
    public void lilin_reg(String domain, String account, String password, TransportType transportType) {
    }

    /**
     * 发起通话：未注册，不拨号
     */
    public void lilin_call(String targetSipId, String domain, boolean isVideo) {
    }

    /**
     * 挂断当前通话：没有通话时无操作
     */
    public void hangUp() {
    }
}
