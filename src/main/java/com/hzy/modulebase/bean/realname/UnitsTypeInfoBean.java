/*
 * Holds company type labels and values as two string lists.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 参建单位类型统计
 */
@Data
public class UnitsTypeInfoBean {
    private List<String> title;
    private List<String> data;
}
