/*
 * Generic response envelope where T is the payload type, such as a bean list or a single bean.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 机械设备接口返回结构，code为"200"时成功，total为总条数
 */
@Data
public class MyResultInfo<T> implements Serializable {
    private String code;
    private T data;
    private String message;
    private int total;
}
