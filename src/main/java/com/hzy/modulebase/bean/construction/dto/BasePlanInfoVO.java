/*
 * Holds one plan item, with its price and amount strings defaulting to "0" and its material and
 * machine lists. Each of the two list setters replaces its list and recomputes totalPrice from the
 * entries not marked as deleted. Both write the same totalPrice, so whichever runs last decides
 * it.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; a setter written in the
 * class is used instead of a generated one.
 */
@Data
public class BasePlanInfoVO {

    /**
     * id
     */
    private String id;

    /**
     * 关联任务日志id
     */
    private String diaryId;

    /**
     * 单价
     */
    private String price = "0";

    /**
     * 总价
     */
    private String totalPrice = "0";

    /**
     * 完成量
     */
    private String completedAmount = "0";

    /**
     * 总量
     */
    private String totalAmount = "0";

    /**
     * item_id
     */
    private String planItemId;

    /**
     * item_name
     */
    private String planItemName;

    /**
     * item_units
     */
    private String planItemUnits;

    /**
     * item_description
     */
    private String planItemDescription;

    /**
     * item可选的单位集合
     */
    private List<String> units;

    /**
     * 当前item的单位
     */
    private String unit;

    /**
     * 当前item的物资集合
     */
    private List<MaterialsDTO> materialsDTOS = new ArrayList<>();

    /**
     * 当前item的设备集合
     */
    private List<MachinesDTO> machinesDTOS = new ArrayList<>();

    /**
     * item数据最终修改的状态
     * 0-未修改  1-新增  2-老数据修改  3-删除
     */
    private int modifyStatus = 1;

    /**
     * 基于物资list更新物资集合和总价
     */
    public void setMaterialItemAndCalculateTotal(List<MaterialsDTO> materialsDTOS){
        // The caller's list is kept by reference, so later edits to it show here; a null list
        // throws NullPointerException in the loop after the assignment.
        this.materialsDTOS = materialsDTOS;

        BigDecimal total = BigDecimal.ZERO;
        for (MaterialsDTO dto : this.materialsDTOS) {
            // Status 3 means deleted, so deleted entries stay in the list but are left out of the
            // total.
            if(dto.getModifyStatus() != 3){
                String dtoTotalPrice = dto.getTotalPrice();
                if (TextUtils.isEmpty(dtoTotalPrice)) {
                    total = total.add(BigDecimal.ZERO);
                } else {
                    // Parsed through double, so "12.5" adds 12.5; a non-numeric string throws
                    // NumberFormatException after the list is already replaced, leaving the old
                    // totalPrice.
                    total = total.add(BigDecimal.valueOf(Double.parseDouble(dtoTotalPrice)));
                }
            }
        }
        // Summed as BigDecimal and then formatted without trailing zeros or exponent, so 10.50
        // plus 2.5 is stored as "13".
        setTotalPrice(total.stripTrailingZeros().toPlainString());
    }

    /**
     * 基于设备list更新设备集合和总价
     */
    public void setMachineItemAndCalculateTotal(List<MachinesDTO> machinesDTOS){
        this.machinesDTOS = machinesDTOS;

        BigDecimal total = BigDecimal.ZERO;
        for (MachinesDTO dto : this.machinesDTOS) {
            if(dto.getModifyStatus() != 3){
                String dtoTotalPrice = dto.getTotalPrice();
                if (TextUtils.isEmpty(dtoTotalPrice)) {
                    total = total.add(BigDecimal.ZERO);
                } else {
                    total = total.add(BigDecimal.valueOf(Double.parseDouble(dtoTotalPrice)));
                }
            }
        }
        // With materials totalling 5 and then machines totalling 3, totalPrice ends as "3".
        setTotalPrice(total.stripTrailingZeros().toPlainString());
    }

    /**
     * Written by hand, so Lombok does not generate this setter.
     */
    public void setCompletedAmount(String completedAmount) {
        this.completedAmount = completedAmount;
    }

}
