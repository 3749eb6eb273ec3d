/*
 * Serializable holder of ten private string fields with no accessors or constructor, so only
 * reflection or Java serialization can read or set them.
 */
package com.hzy.modulebase.bean.bid;

import java.io.Serializable;

public class BidApprovalSubmitBean implements Serializable {


    private String id;
    private String projectId;
    private String projectNo;
    private String uuid;
    private String name;
    private String status;
    private String progress;
    private String isDraft;
    private String applyBy;
    private String applyDate;
}
