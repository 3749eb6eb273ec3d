/*
 * Serializable wrapper around one list of strings; Lombok @Data generates its accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictValueBean implements Serializable {
    private List<String> list;
}
