/*
 * Lombok data holder pairing a project-required flag with one project's id and name.
 */
package com.hzy.modulebase.bean.instashot;

import lombok.Data;

@Data
public class InstashotBusinessSourceBean {

    private boolean projectRequired;
    private String projectId;
    private String projectName;
}
