/*
 * Holds one labour row linked to a diary id, with audit fields, team, profession, attendance and
 * three pricing strings; Lombok @Data generates the accessors, and setCompletedAmountAndCalculate
 * keeps totalPrice equal to price times completed amount.
 */
package com.hzy.modulebase.bean.construction.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ManpowersDTO {

    private double attendance;
    private String companyId;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String diaryId;
    private String enabled;
    private String id;
    private String isDeleted;
    private String lastUpdateUserName;
    private String profession;
    private String remarks;
    private String status;
    private String team;
    private String teamLeader;
    private String tenantId;
    private String updateTime;
    private String updateUser;
    private int modifyStatus = 1;
    private boolean isNew;//新增标识
    /**
     * These three are decimal strings defaulting to "0"; the generated setters for price and
     * totalPrice do not recompute anything.
     */
    private String price = "0";//计价
    private String totalPrice = "0";//合计
    private String completedAmount = "0";//本次完成量 (计价*本次完成量=合计)

    /**
     * 工程类别，（记录子分部）
     */
    private String planItemId;

    /**
     * 工程类别名称，施工类别名称（记录子分部名称）
     */
    private String planItemName;
    /**
     * 描述，（记录子工程所属的分部节点）
     */
    private String planItemDescription;

    /**
     * Set price first, because the total is computed from whatever price holds at this call.
     */
    public void setCompletedAmountAndCalculate(String completedAmount) {
        this.completedAmount = completedAmount;
        if (null != completedAmount && null != price) {
            // A literal "0" on either side skips parsing; "0.0" still reaches the multiplication
            // and ends as "0".
            if (!"0".equals(completedAmount) && !"0".equals(price)) {
                // Product is done in BigDecimal, so decimal inputs stay exact, e.g.
                // "0.1" × "3" gives 0.3. A non-numeric string
                // throws NumberFormatException after completedAmount is already stored.
                BigDecimal completedAmountD = new BigDecimal(completedAmount.trim()).multiply(new BigDecimal(price.trim()));
                // For example, "2.50" × "4" gives 10.00, stored as "10".
                this.totalPrice = completedAmountD.stripTrailingZeros().toPlainString();
            } else {
                this.totalPrice = "0";
            }
        } else {
            this.totalPrice = "0";
        }
    }
}
