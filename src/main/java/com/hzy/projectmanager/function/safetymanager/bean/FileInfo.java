/*
 * Response wrapper holding a code string and a list of DataBean entries, each with an attachment
 * and a name.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.util.List;

import lombok.Data;

/**
 * 文件搜索结果
 */
@Data
public class FileInfo {
    private String code;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        // 附件地址
        private String attachment;
        private String name;
    }
}
