/*
 * Holds the point id read from a patrol point's QR code; Lombok @Data generates accessors.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import lombok.Data;

/**
 * 巡更点二维码内容
 */
@Data
public class ScanCodeBean {
    private String pointId;
}
