/*
 * Holds one machine record as a Lombok data bean, with amount, total and price kept as numeric
 * strings. calculatePrice derives price from total and amount, and Lombok setters never call it,
 * so it must be rerun after either value changes.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MachineItemVO {
    private String code;
    private Boolean checkRepeat;
    private Boolean showSelected;
    private String typeName;
    private String createUserName;
    private int enabled;
    private String lastUpdateUserName;
    private int isDeleted;
    private String leUpdateTime;
    private String geUpdateTime;
    private String unitCode;
    private String id;
    private String selfCode;
    private String brand;
    private String updateUser;
    private String specification;
    private String updateTime;
    private String typeCode;
    private String unitCodeDesc;
    private String companyId;
    private String typeIdsStr;
    private String createDept;
    private String createTime;
    private String tenantId;
    private String name;
    private List<String> typeIds;
    private String createUser;
    private String typeId;
    private String remarks;
    private int status;
    private int modifyStatus = 1;
    private String attendanceDate;
    /**
     * All three start as "0", so calling calculatePrice on a fresh object leaves price "0" without
     * parsing total.
     */
    private String amount = "0";
    private String total = "0";
    private String price = "0";

    public void calculatePrice(){
        // TextUtils.isEmpty is true for both null and "", so a missing amount gives price "0".
        // Text such as "0.00" parses to zero and takes the same path, which avoids dividing by
        // zero.
        if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) == 0){
            price = "0";
        }else {
            // Unit price is total divided by amount, computed in double and then trimmed, e.g.
            // total "150" and amount "4" gives "37.5". An empty or zero amount gives "0",
            // and parseDouble throws on non-numeric text.
            price = BigDecimal.valueOf(Double.parseDouble(total)/Double.parseDouble(amount)).stripTrailingZeros().toPlainString();
        }
    }
}
