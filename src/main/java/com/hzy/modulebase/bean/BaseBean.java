package com.hzy.modulebase.bean;

import lombok.Data;

/**
 * 通用的 id/名称 bean
 */
@Data
public class BaseBean {
    private String id;
    private String name;
}
