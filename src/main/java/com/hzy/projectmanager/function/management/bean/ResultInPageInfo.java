/*
 * Response envelope with code, message, a payload of type T and an int totalPages.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 带总页数的返回结果
 */
@Data
public class ResultInPageInfo<T> {
    private String code;
    private String message;
    private T data;
    private int totalPages;
}
