package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 选择参与人（本地通讯录）
 */
@Data
public class BidChoosePeopleBean implements Serializable {
    /**
     * One contact entry. isClick is a String, not a boolean, and the snake_case fields give Lombok
     * accessors such as getContact_name().
     */
    private String contact_icon;
    private String contact_uuid;
    private String contact_name;
    private String contact_department;
    private String isClick;
}
