/*
 * Carries a list of app code strings, with Lombok-generated accessors.
 */
package com.hzy.modulebase.bean.system;

import java.util.List;

import lombok.Data;

@Data
public class StatementCenterBean {
    private List<String> appCodeList;
}
