/*
 * Serializable holder of ten private string fields describing a bid approval submission; it
 * declares no getters, setters or constructors.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

public class BidApprovalSubmitBean implements Serializable {

    private String id;
    private String uuid;
    private String name;
    private String status;
    private String progress;
    private String projectNo;
    private String applyBy;
    private String isDraft;
    private String applyDate;
    private String projectId;
}
