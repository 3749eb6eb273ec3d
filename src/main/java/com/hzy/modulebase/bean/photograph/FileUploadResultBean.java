/*
 * Serializable holder of five upload-result strings; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileUploadResultBean implements Serializable {
    private String link;
    private String domain;
    private String name;
    private String originalName;
    private String attachId;
}
