/*
 * Holds one downloaded local file by display name and path, plus a multi-select flag. Lombok's
 * @Data generates the accessors.
 */
package com.hzy.projectmanager.function.mine.bean;

import lombok.Data;

/**
 * 本地已下载的文件
 */
@Data
public class MineFileBean {
    private String name;
    private String path;
    /**
     * 多选时是否选中
     */
    private boolean sel;

    public MineFileBean(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
