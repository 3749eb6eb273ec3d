package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 投标保证金保存请求
 */
@Data
public class BidSecuritySaveBaseBean implements Serializable {
    /**
     * Wraps a BidSecuritySaveBean under bidBond together with a uuid, forming the save request.
     */
    private String uuid;
    private BidSecuritySaveBean bidBond;
}
