package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 材料，select 为是否选中
 */
@Data
public class MaterielListBean {
    private String id;
    private String name;
    private boolean select;
}
