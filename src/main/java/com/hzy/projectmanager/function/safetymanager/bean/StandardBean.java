/*
 * Lombok @Data generates accessors, equals, hashCode and toString; number and standardCategoryCode
 * stay 0 until set.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StandardBean implements Serializable {

    //基本要求、基础管理、现场检查、资料检查、项目专项检查条目
    private int number;
    //基本要求、基础管理、现场检查、资料检查、项目专项检查
    private String standardCategoryValue;
    //基本要求、基础管理、现场检查、资料检查、项目专项检查类别
    private int standardCategoryCode;


}
