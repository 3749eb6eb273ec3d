/*
 * One visa list entry. Lombok equals compares every field, which ListOfVisaActivity depends on
 * when it removes an entry. Counts and prices stay as typed text.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ListOfVisaBean implements Serializable {
    private String money;
    private int sort;
    private String name;
    private String description;
    private String approachDate;
    private String exitDate;
    private String days;
    private String count;
    private String unit;
    private String price;
    private String remarks;
    private String parameter;
}
