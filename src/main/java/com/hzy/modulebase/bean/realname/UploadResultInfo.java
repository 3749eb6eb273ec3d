/*
 * Holds the uuid returned for an uploaded item.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 上传结果
 */
@Data
public class UploadResultInfo {
    private String uuid;
}
