/*
 * Holds one material row of a construction log and keeps price equal to total divided by amount.
 * setTotal and the hand-written setAmount both end in calculatePrice, so price follows whichever
 * of the two changed last. The Lombok setters for totalPrice and price change only their own
 * field.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import lombok.Data;

/**
 * 施工日志：物资
 */
@Data
public class MaterialsDTO implements Serializable {
    /**
     * 1 新增 2 原有 3 删除
     */
    private int modifyStatus = 1;
    private String planItemId;
    private String materielId;
    private String materielName;
    private String materialName;// 物资名称
    private String specification;// 规格型号
    private String unit;// 物资单位
    private String unitCode;
    private String unitCodeName;
    private String unitDesc;
    private String planItemUnits;
    private List<UnitDTO> unitList;
    private String amount;// 用量
    private String price;
    private String totalPrice;
    private String outStockTime;// 出库时间
    private int sourceType = -1;
    private String sourceTypeName;
    private String isDeleted;
    @JSONField(serialize = false)
    private boolean isNew;

    public String getTotalAmount() {
        return totalPrice;
    }

    public void setTotal(String total) {
        // Rounds up to 8 decimals and strips trailing zeros; for example, "3.000000001" becomes
        // "3.00000001". A null or non-numeric total throws before anything is stored.
        this.totalPrice = new BigDecimal(total).setScale(8, RoundingMode.UP).stripTrailingZeros().toPlainString();
        calculatePrice(total);
    }

    public void setAmount(String amount) {
        this.amount = amount;
        calculatePrice(this.totalPrice);
    }

    private void calculatePrice(String total) {
        // Empty or zero values give "0" instead of dividing. The parseDouble test also catches
        // amounts written as "0.0"; a non-numeric amount throws NumberFormatException.
        if (TextUtils.isEmpty(total) || total.equals("0") || TextUtils.isEmpty(this.amount) || this.amount.equals("0")
                || Double.parseDouble(this.amount) == 0) {
            this.price = "0";
        } else {
            // For example, total "10" and amount "3" give 10/3, which rounds up to 3.333334.
            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(total) / Double.parseDouble(this.amount))
                    .setScale(6, RoundingMode.UP).stripTrailingZeros();
            this.price = price.toPlainString();
        }
    }
}
