/*
 * Holds state, msg and app_url as Strings; Gson maps fields by name, so app_url keeps the
 * underscore of its JSON key.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class IntelligentMenuBean {
    private String state;
    private String app_url;
    private String msg;
}
