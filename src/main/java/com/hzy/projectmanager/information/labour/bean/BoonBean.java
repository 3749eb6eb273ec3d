/*
 * A selectable benefit option: a code, a display name and a select flag, with Lombok generating
 * the accessors.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class BoonBean {
    private boolean select;
    private String code;
    private String name;
}
