/*
 * Serializable holder of four strings (id, name, avatar, realName) with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReadBean implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private String realName;
}
