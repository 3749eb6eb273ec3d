/*
 * Single-field body; the all-args constructor lets a caller build it as new
 * PriceDictRequestBean(type).
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 字典查询的请求参数，type为字典类型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PriceDictRequestBean {
    private String type;
}
