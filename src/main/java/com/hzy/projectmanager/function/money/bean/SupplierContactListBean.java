/*
 * Wraps a list of customers, each an id and a name, under customerList.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SupplierContactListBean implements Serializable {
    private List<CustomerListBean> customerList;

    @Data
    public static class CustomerListBean implements Serializable {
        private String name;
        private String id;
    }
}
