/*
 * A serializable attachment entry. Lombok adds accessors, an empty constructor, and a constructor
 * taking name, path and filePath in that order.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 附件：name 文件名，path 本地路径，filePath 上传后服务器返回的路径
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EnclosureBean implements Serializable {
    private String name;
    private String path;
    private String filePath;
}
