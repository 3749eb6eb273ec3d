package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 联系反馈列表结果（调用方不读取内容）
 */
@Data
public class ContactFeedListBean implements Serializable {
}
