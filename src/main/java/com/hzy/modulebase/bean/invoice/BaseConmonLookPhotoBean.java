/*
 * Pairs a file path and a file name in two string fields.
 */
package com.hzy.modulebase.bean.invoice;

import lombok.Data;

/**
 * 附件/图片展示：id 为文件路径，name 为文件名
 */
@Data
public class BaseConmonLookPhotoBean {
    private String id;
    private String name;
}
