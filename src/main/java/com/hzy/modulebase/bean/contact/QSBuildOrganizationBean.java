/*
 * Holds an id and name pair; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.hzy.modulebase.bean.contact;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 新建群聊组织结构
 */
@Data
@ToString
public class QSBuildOrganizationBean implements Serializable {
    private String id;
    private String name;
}
