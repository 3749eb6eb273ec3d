/*
 * Holds a response's success string and message.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class PeopleSuccessBean {
    private String success;
    private String message;
}
