/*
 * Lombok @Data generates the getters and setters, such as the getCode that Utils.isAccepted reads.
 */
package com.hzy.modulebase.utils;

import lombok.Data;

/**
 * 接口通用返回结构，code为"200"时成功
 */
@Data
public class ResultInfo<T> {
    private String code;
    private String message;
    private T data;
}
