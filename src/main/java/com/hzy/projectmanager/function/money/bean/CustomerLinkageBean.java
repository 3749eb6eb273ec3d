/*
 * Groups two lookup lists, customer contacts and projects, each entry pairing an id with a display
 * name. Lombok @Data supplies the accessors and value equality.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CustomerLinkageBean implements Serializable {
    private List<CustomerContactListBean> customerContactList;
    private List<ProjectListBean> projectList;

    @Data
    public static class CustomerContactListBean implements Serializable {
        private String contactsName;
        private String id;
    }

    @Data
    public static class ProjectListBean implements Serializable {
        private String simpleName;
        private String id;
    }
}
