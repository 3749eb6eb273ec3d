/*
 * A serializable material record with Lombok accessors; sysPrice is kept as text, not as a number.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChooseMaterielInfoBean implements Serializable {
    private String specification;
    private String name;
    private String unitCode;
    private String sysPrice;
    private String code;
    private String id;
    private String typeName;
}
