/*
 * Holds three int counts, each 0 until set; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SafeCountDTO implements Serializable {

    //安全检查
    private int inspectionNum;
    //安全整改
    private int rectificationNum;
    //安全复查
    private int reviewNum;

}
