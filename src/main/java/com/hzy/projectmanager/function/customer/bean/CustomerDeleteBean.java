package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除客户结果（调用方不读取内容）
 */
@Data
public class CustomerDeleteBean implements Serializable {
}
