/*
 * One slice of a proportion chart. The all-args constructor takes count first, then name.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 占比图的一项：数量与名称
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShouRuContractZhanBiBean {
    private String count;
    private String name;
}
