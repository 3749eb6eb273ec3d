/*
 * Lombok data holder pairing a string id with an int num, which defaults to zero.
 */
package com.hzy.modulebase.bean.project;

import lombok.Data;

@Data
public class ProjectSelectBean {
    private String id;
    private int num;
}
