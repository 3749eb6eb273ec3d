/*
 * Pairs a subject id with its subjectName; Lombok @Data adds the accessors.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubJectChooseBean implements Serializable {
    private String id;
    private String subjectName;
}
