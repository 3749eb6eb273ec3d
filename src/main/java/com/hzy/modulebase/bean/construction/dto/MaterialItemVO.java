/*
 * Material data bean whose fields Lombok turns into getters, setters, equals, hashCode and
 * toString. Amount, total and price are decimal strings that default to "0". calculatePrice
 * derives the unit price as total divided by amount and stores it as a plain string.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MaterialItemVO  {
    private String id;
    private String createUser;
    private String createDept;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private String geUpdateTime;

    private String leUpdateTime;
    private String attendanceDate;

    private Integer status;
    private Integer isDeleted;
    private String tenantId;
    private String companyId;

    private String specification; //规格
    private String code;//编码
    private String typeCode;
    private String selfCode; //自编码
    private String name; //名称
    private String brand;//品牌
    private String typeId;//分类

    private List<String> typeIds; //分类

    private String typeIdsStr;

    private String unitCode; //单位
    private String unitCodes;

    private Integer enabled;//禁用状态
    private String remarks;
    private String createUserName;
    private String lastUpdateUserName;
    private List<UnitDTO> unitList;

    private String typeName;//分类名称
    private Boolean checkRepeat; //静默校验有没重复数据
    private Boolean queryCompanyStock; //是否查询公司的库存数量
    private Boolean queryUnit; //是否查询单位
    private String innerNum;

    private String projectId;
    private List<String> materialIds;

    private String materialStock;

    private String unitCodeDesc; //单位转义
    private String storeId;
    private String contractId;
    private String taskId;

    private Integer type;

    private Boolean queryLatestPrice; //是否查询最新价格
    private String latestPrice;
    private String supplierId;

    private Boolean showSelected;

    private UnitDTO currentUnitModel;


    /**
     * Starts at 1 unless a caller sets it.
     */
    private int modifyStatus = 1;

    private String outStockTime; // 出库时间

    private String amount ="0"; //数量(领用或者归还)
    private String total = "0";
    private String price = "0";

    /**
     * Written out explicitly, so Lombok does not generate its own price setter.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * For example, total "12" and amount "3" give 4.0, stored as "4", and total "10" and amount
     * "4" give "2.5"; a non-numeric total or amount throws NumberFormatException.
     */
    public void calculatePrice() {
        // Any amount whose numeric value is zero, such as "0.0" or "00", is treated as zero.
        if(!TextUtils.isEmpty(amount) && Double.parseDouble(amount) != 0){
            // BigDecimal.valueOf keeps the double result's rounding, so total "10" and amount "3"
            // give "3.3333333333333335".
            BigDecimal decimalPrice = BigDecimal.valueOf(Double.parseDouble(total) / (Double.parseDouble(amount)));
            // toPlainString keeps values such as 100, which stripTrailingZeros turns into 1E+2,
            // printed as "100".
            this.price = decimalPrice.stripTrailingZeros().toPlainString();

        }else{
            // A null or empty amount also lands here, so there is no division by zero.
            this.price = "0";
        }
    }
}
