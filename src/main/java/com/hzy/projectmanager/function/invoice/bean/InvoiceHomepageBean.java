package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

/**
 * 描述 发票首页实体类
 */
public class InvoiceHomepageBean implements Serializable {
}
