/*
 * One sprinkler device held as four text fields. Lombok gives it an empty constructor and one that
 * takes name, address, status and enabled in that order.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 喷淋设备
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SprayGunListBean {
    private String name;
    private String address;
    /**
     * 在线 / 离线
     */
    private String status;
    /**
     * 正常 / 关闭
     */
    private String enabled;
}
