/*
 * Material entry whose select flag defaults to false. It is the only non-string field, and the
 * class is Serializable, unlike its sibling beans here.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 材料，select 为是否选中
 */
@Data
public class MaterielListBean implements Serializable {
    private String id;
    private String name;
    private boolean select;
}
