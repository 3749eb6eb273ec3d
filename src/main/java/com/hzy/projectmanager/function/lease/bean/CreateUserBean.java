/*
 * Holds only the creator's real name, read through Lombok accessors.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 创建人
 */
@Data
public class CreateUserBean implements Serializable {
    private String realname;
}
