/*
 * Both fields are set together through the all-args constructor.
 */
package com.hzy.modulebase.bean.homepage;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 标题：项目名称或公司名称（company 为 true 时是公司名称）
 */
@Data
@AllArgsConstructor
public class TitleBean {
    private String title;
    private boolean company;
}
