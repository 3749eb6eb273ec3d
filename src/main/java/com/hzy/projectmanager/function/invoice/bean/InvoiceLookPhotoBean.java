package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

/**
 * 描述 拍照识别发票查看照片实体类
 */
public class InvoiceLookPhotoBean implements Serializable {
}
