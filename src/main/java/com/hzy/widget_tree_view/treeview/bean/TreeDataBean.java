/*
 * Holds one tree node as plain strings: a display name given at construction, plus an id, its
 * parent's id and its level, which stay null until their setters are called.
 */
package com.hzy.widget_tree_view.treeview.bean;

/**
 * 树节点数据：名称、id、父节点id、层级
 */
public class TreeDataBean {

    private String name;
    private String id;
    private String pId;
    /**
     * The level is kept as a string, not a number.
     */
    private String level;

    public TreeDataBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
