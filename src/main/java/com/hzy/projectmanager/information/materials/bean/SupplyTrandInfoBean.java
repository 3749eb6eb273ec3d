/*
 * Every field is a String except maxPurQty, an int that is 0 when unset, while minPurQty stays
 * text.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

/**
 * 供应发布的交易信息：区间计价（起订规则+单价）或多规格计价（规格+单价+供应量+起订量）
 */
@Data
public class SupplyTrandInfoBean {
    private String changeRule;
    private String newPrice;
    private String ziCode;
    private String propTitle;
    private String stockSize;
    private String minPurQty;
    private int maxPurQty;
}
