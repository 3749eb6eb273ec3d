package com.hzy.projectmanager.information.project.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 爬取项目详情的请求参数：项目页面地址
 */
@Data
@AllArgsConstructor
public class PaChongRequestBean {
    private String url;
}
