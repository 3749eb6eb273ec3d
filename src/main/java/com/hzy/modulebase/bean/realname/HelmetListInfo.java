/*
 * Holds one safety helmet's device id.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 安全帽
 */
@Data
public class HelmetListInfo {
    private String deviceId;
}
