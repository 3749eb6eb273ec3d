/*
 * An id and realname pair for one selectable person.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备使用人
 */
@Data
public class DeviceUserBean implements Serializable {
    private String id;
    private String realname;
}
