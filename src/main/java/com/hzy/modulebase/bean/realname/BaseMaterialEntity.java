/*
 * Subclasses such as RecordEntity inherit type, and their Lombok equals includes it.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 表格右侧行数据的基类，type 区分数据种类（如 "labor_monitor"）
 */
@Data
public class BaseMaterialEntity {
    private String type;
}
