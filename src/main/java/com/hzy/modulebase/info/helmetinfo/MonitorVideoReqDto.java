/*
 * Serializable holder for two strings, act and device_id, each behind a plain getter and setter
 * with no checks, so either may stay null.
 */
package com.hzy.modulebase.info.helmetinfo;

import java.io.Serializable;

/**
 * 监控画面请求dto
 */
public class MonitorVideoReqDto implements Serializable {

    private String act;

    private String device_id;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
