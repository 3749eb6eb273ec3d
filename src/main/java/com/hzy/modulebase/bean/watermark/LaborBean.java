/*
 * Lombok data holder with a project name and a name, nothing more.
 */
package com.hzy.modulebase.bean.watermark;

import lombok.Data;

/**
 * @Description:人工
 */
@Data
public class LaborBean {
    private String projectName;
    private String name;
}
