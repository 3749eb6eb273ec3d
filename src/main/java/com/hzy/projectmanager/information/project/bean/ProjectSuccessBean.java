package com.hzy.projectmanager.information.project.bean;

import lombok.Data;

@Data
public class ProjectSuccessBean {
    private String success;
}
