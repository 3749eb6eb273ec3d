/*
 * Holds a success String and a content object with the single field companyName.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

/**
 * 当前账号所属单位，success 为 "0" 时成功
 */
@Data
public class UserUnitBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String companyName;
    }
}
