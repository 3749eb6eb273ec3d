/*
 * Generic response wrapper; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.hzy.modulebase.utils;

import lombok.Data;

/**
 * 资讯类接口返回结构，success为"0"时成功
 */
@Data
public class InfoResultInfo<T> {
    private String success;
    private String message;
    private T content;
}
