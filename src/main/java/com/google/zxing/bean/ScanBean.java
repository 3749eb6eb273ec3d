/*
 * Plain data holder for a decoded scan payload; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.google.zxing.bean;

import lombok.Data;

/**
 * 扫码内容（JSON）：标记（ReadHT、ReadWLID、ReadCKID为物流码）与所属单位id
 */
@Data
public class ScanBean {
    private String mark;
    private String enterpriseId;
}
