/*
 * Lombok holder wrapping a list of strings, with both an all-arguments and a no-argument
 * constructor.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 银行列表（本地缓存）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BankInfo {
    private List<String> list;
}
