/*
 * One month with a quantity in num, both strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 材料采购量（按月）
 */
@Data
public class MaterialKanBanBean {
    private String month;
    private String num;
}
