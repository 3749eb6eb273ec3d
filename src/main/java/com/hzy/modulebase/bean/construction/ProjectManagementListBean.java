/*
 * Holds one row of a project management list with the project it belongs to, and that project's
 * user and organization, as plain data beans filled from JSON by Gson. Lombok's @Data generates
 * each class's accessors, equals, hashCode and toString, so there is no hand-written logic. Only
 * the keyword-named "new" fields need an explicit name mapping.
 */
package com.hzy.modulebase.bean.construction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProjectManagementListBean implements Serializable {

    private String approvalStatus;
    private String number;
    private String approvalStatusName;
    private String processInstanceId;
    private String typeName;
    /**
     * Filled from the nested JSON object; it stays null when the key is absent.
     */
    private ProjectBean project;
    private String type;
    /**
     * Kept as the raw string, so any caller needing a number must parse it.
     */
    private String percent;
    private String formKey;
    private String machineryType;
    private String artificialType;
    private String materialType;
    @Data
    public static class ProjectBean {

        private String remarks;
        /**
         * Primitive longs cannot be null, so a missing date key leaves 0 here and in updateDate.
         */
        private long createDate;
        private long updateDate;
        private String delFlag;
        private String id;
        private String name;
        private String simpleName;
        private String number;
        private String recordNum;
        private String contractNum;
        private String builderLicenses;
        private String property;
        private String status;
        private String startDate;
        private String endDate;
        private String label;
        private String leader;
        private String province;
        private String city;
        private String county;
        private String position;
        private String image;
        private String members;
        private String category;
        private String buildCorpName;
        private String buildCorpCode;
        private String company;
        private UserBean user;
        private OrganizationBean organization;
        private String payBankCardNumber;
        private String payBankCode;
        private String payBankName;
        private String syncFlag;
        /**
         * The JSON key "new" is a Java keyword, so it is bound to newX through this annotation;
         * the field can be renamed only while the annotation stays.
         */
        @SerializedName("new")
        private boolean newX;

        @Data
        public static class UserBean {

            private String delFlag;
            private String id;
            private String username;
            private String realname;
            private String portrait;
            private String password;
            private String salt;
            private String email;
            private String phone;
            private String sex;
            private String birthday;
            private String post;
            private String timeEntry;
            private String politicalOutlook;
            private String graduateSchool;
            private String education;
            private String major;
            private String title;
            private String idCard;
            private String roleIdList;
            private String rolesNames;
            private String organizationNames;
            private String safetyHelmetId;
            private String status;
            private String credentialsSalt;
            /**
             * Same "new" key mapping as the project's newX.
             */
            @SerializedName("new")
            private boolean newX;

        }

        @Data
        public static class OrganizationBean {

            private String id;
            private String name;
            private boolean expanded;
            private boolean loaded;
            private boolean hasChildren;
            private String delFlag;
            private String companyFlag;
            private String company;
            private String remarks;
            private String separator;
            /**
             * A primitive int, so a missing level reads as 0, not null.
             */
            private int level;
            private boolean leaf;
            private boolean root;
            /**
             * Same keyword mapping as in the other two classes.
             */
            @SerializedName("new")
            private boolean newX;

        }

    }
}
