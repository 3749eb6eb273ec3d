/*
 * One work group, holding an id and its name, with Lombok accessors.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 班组
 */
@Data
public class GroupListBean {
    private String id;
    private String className;
}
