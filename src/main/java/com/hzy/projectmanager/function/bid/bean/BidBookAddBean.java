package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 标书角色列表
 */
@Data
public class BidBookAddBean implements Serializable {
    /**
     * Lists roles in allRole. Each AllRoleBean has an id, a name and a boolean select flag that
     * defaults to false; Lombok names that getter isSelect().
     */
    private List<AllRoleBean> allRole;

    @Data
    public static class AllRoleBean implements Serializable {
        private boolean select;
        private String id;
        private String name;
    }
}
