/*
 * Plain Lombok data object carrying a single id, with generated getters, setters, equals and
 * toString.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

/**
 * 易货需求详情的请求参数
 */
@Data
public class ComeBaterRequest {
    private String id;
}
