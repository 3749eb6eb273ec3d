/*
 * Holds one participating company's code, name and type.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 参建单位
 */
@Data
public class UnitsInfoBean {
    private String corpCode;
    private String corpName;
    private String corpType;
}
