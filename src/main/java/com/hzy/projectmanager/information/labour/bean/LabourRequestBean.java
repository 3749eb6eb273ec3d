/*
 * Field order differs from the other request beans, so the all-args constructor takes keyWord,
 * pageNum, pageSize, address, recruitType.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 招工列表的请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabourRequestBean {
    private String keyWord;
    private int pageNum;
    private int pageSize;
    private String address;
    private String recruitType;
}
