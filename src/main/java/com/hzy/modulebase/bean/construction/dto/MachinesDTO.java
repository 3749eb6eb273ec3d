/*
 * Holds one machinery entry with its shift count, total cost and derived unit price, serialized as
 * a whole; Lombok generates the accessors except the hand-written total and amount setters. Each
 * of those setters recomputes price from the total and the shift count, so price stays current
 * whichever of the two is set last.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import lombok.Data;

/**
 * 机械信息
 */
@Data
public class MachinesDTO implements Serializable {


    /**
     * 台班数
     */
    private String amount;
    /**
     * 出勤日期
     */
    private String attendanceDate;

    /**
     * 设备名称
     */

    private String deviceName;
    /**
     * 设备编号
     */

    private String deviceCode;
    /**
     * 设备id
     */

    private String deviceId;

    /**
     * 当前项的录入状态，默认为 1
     */
    private int modifyStatus=1;

    /**
     * 计划项ID
     */


    private String planItemId;
    /**
     * 计划项描述
     */


    private String planItemDescription;
    /**
     * 计划项名称
     */


    private String planItemName;
    /**
     * 计划项物资单位
     */

    private String planItemUnits;
    /**
     * 机械台班单价（合计金额 / 台班数）
     */


    private String price;

    /**
     * 来源类型，默认为 -1
     */


    private int sourceType =-1;
    /**
     * 来源描述
     */


    private String sourceTypeName;
    /**
     * 合计金额
     */


    private String totalPrice;
    /**
     * 台班单位
     */


    private String unit;
    /**
     * 台班单位对应属性
     */


    private String unitName;

    /**
     * 完成数量
     */


    private String completedAmount;

    private String unitCodeDesc;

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
    /**
     * 备注：（机械）
     */

    private String remarks;
    /**
     * 规格型号
     */
    private String specification;

    private String status;

    private String tenantId;

    private String updateTime;

    private String updateUser;

    /**
     * Left out of fastjson output, so it is never sent with the rest of the entry.
     */
    @JSONField(serialize = false)
    private boolean isNew;


    /**
     * Stores the total rounded up to 8 decimals, e.g. "1.123456789" becomes "1.12345679", but
     * divides the unrounded text; non-numeric text throws NumberFormatException.
     */
    public void setTotal(String total) {
        this.totalPrice = new BigDecimal(total).setScale(8, RoundingMode.UP).stripTrailingZeros().toPlainString();
        calculatePrice(total);
    }

    /**
     * Reuses the stored totalPrice, so setting the amount before any total leaves price at "0"
     * until setTotal runs.
     */
    public void setAmount(String amount) {
        this.amount = amount;

        calculatePrice(this.totalPrice);
    }

    /**
     * Divides as doubles, then rounds up to 6 decimals: total "100", amount "3" gives 33.333333…
     * and so "33.333334". An amount that parses to zero, such as "0.0", yields "0".
     */
    private void calculatePrice(String total) {
        // For the total only the exact text "0" counts as zero here, so "0.0" still goes on to the division.
        if (TextUtils.isEmpty(total) ||
                total.equals("0") ||
                TextUtils.isEmpty(this.amount) ||
                Double.parseDouble(this.amount) == 0) {
            this.price = "0";
        } else {
            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(TextUtils.isEmpty(total) ? "0" : total) /
                    Double.parseDouble(TextUtils.isEmpty(this.amount) ? "0" : this.amount)).setScale(6, RoundingMode.UP).stripTrailingZeros();
            this.price = price.toPlainString();
        }
    }
}
