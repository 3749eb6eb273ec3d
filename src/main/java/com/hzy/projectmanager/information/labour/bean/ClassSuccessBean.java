/*
 * Holds only the success string of a response, with Lombok accessors.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class ClassSuccessBean {
    private String success;
}
