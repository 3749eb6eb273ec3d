package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目负责人
 */
@Data
public class ProjectLeaderBean implements Serializable {
    /**
     * A person's id, realname, portrait, sex and organizationName, all Strings, with Lombok
     * accessors.
     */
    private String realname;
    private String portrait;
    private String id;
    private String sex;
    private String organizationName;
}
