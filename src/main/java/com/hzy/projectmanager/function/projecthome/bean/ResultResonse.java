/*
 * Generic Lombok holder pairing a string code with a data payload of type T.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import lombok.Data;

/**
 * 建设单位接口返回结构，code为"200"时成功
 */
@Data
public class ResultResonse<T> {
    private String code;
    private T data;
}
