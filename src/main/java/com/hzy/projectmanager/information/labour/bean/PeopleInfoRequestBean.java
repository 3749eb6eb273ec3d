/*
 * The all-args constructor takes pageNum, pageSize, keyWord and address, in that order.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 人员信息列表的请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PeopleInfoRequestBean {
    private int pageNum;
    private int pageSize;
    private String keyWord;
    private String address;
}
