/*
 * Offers only a getter, so the list is filled through field access rather than a setter.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

/**
 * 班组列表
 */
public class ClassListInfo {
    private List<ClassInfo> list;

    public List<ClassInfo> getList() {
        return list;
    }
}
