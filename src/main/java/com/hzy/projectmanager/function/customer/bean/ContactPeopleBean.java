/*
 * Holds one contact's id, name, phone, role, sex and remarks plus a list of peopleBean entries,
 * each a date, name and remarks; every value is a String.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 联系人及其联系记录
 */
@Data
public class ContactPeopleBean implements Serializable {
    private List<peopleBean> bean;
    private String contactsName;
    private String contactsPhone;
    private String id;
    private String remarks;
    private String role;
    private String sex;

    @Data
    public static class peopleBean implements Serializable {
        private String date;
        private String name;
        private String remarks;
    }
}
