/*
 * Lombok generates getters, setters, equals, hashCode and toString for a training entry's code and
 * name.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class TrainingBean {
    private String code;
    private String name;
}
