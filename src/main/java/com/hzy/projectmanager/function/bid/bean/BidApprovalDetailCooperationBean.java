/*
 * Serializable holder for one cooperating unit of a project approval. Lombok @Data supplies its
 * getters, setters, equals, hashCode and toString.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 立项合作单位
 */
@Data
public class BidApprovalDetailCooperationBean implements Serializable {
    private String name;
    private String contacts;
    private String contactsLevel;
    private String mobilePhone;
    private String content;
    private String id;
}
