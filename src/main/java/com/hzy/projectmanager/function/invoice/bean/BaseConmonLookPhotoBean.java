package com.hzy.projectmanager.function.invoice.bean;

/**
 * 附件/图片展示实体，同 modulebase 中的 BaseConmonLookPhotoBean（id 为文件路径，name 为文件名）
 */
public class BaseConmonLookPhotoBean extends com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean {
}
