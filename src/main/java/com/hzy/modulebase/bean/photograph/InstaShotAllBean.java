package com.hzy.modulebase.bean.photograph;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 随手拍列表项；itemType 为 1 时是按日期分组的标题项
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InstaShotAllBean {
    private String createDate;
    private int itemType;
}
