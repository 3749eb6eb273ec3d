/*
 * Serializable holder of one image's file path, with Lombok-made accessors.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 标书图片
 */
@Data
public class BidBookImageBean implements Serializable {
    private String filepath;
}
