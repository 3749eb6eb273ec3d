/*
 * The all-args constructor takes pageNum, pageSize, keyWord, type and orderEdu, in that order.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 班组列表的请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassRequestBean {
    private int pageNum;
    private int pageSize;
    private String keyWord;
    private int type;
    private String orderEdu;
}
