/*
 * Data holder for one file's local path, upload path, name, extension and free-form json and
 * remark strings; Lombok generates its accessors and both constructors.
 */
package com.hzy.modulebase.bean.file;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FileInfoPO {
    private String localPath; // 本地路径
    private String url; // 上传路径
    private String name; // 文件名
    private String ext; // 后缀
    private String json;
    private String remark;

}
