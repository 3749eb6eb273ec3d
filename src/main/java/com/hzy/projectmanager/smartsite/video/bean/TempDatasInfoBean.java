/*
 * Lazily created, process-wide holder for the video platform's login result and address. getIns is
 * synchronized, so concurrent first calls still share one instance.
 */
package com.hzy.projectmanager.smartsite.video.bean;

import com.hikvision.sdk.net.bean.LoginData;

import lombok.Data;

/**
 * 视频平台登录后的临时数据（单例）
 */
@Data
public class TempDatasInfoBean {

    private static TempDatasInfoBean ins;

    private LoginData loginData;
    private String loginAddr;

    public static synchronized TempDatasInfoBean getIns() {
        if (ins == null) {
            ins = new TempDatasInfoBean();
        }
        return ins;
    }
}
