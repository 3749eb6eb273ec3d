package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 保证金申请人
 */
@Data
public class BidSecurityUserBean implements Serializable {
    /**
     * An applicant's id and realname, both Strings, with Lombok accessors.
     */
    private String id;
    private String realname;
}
