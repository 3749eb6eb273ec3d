/*
 * Tree node identified by id and parent id, carrying either a data bean or a set of
 * progress-report strings, plus tree links and view state. An adapter links nodes by calling
 * setParent and adding to getChildren. Level, leaf status and visibility are then derived from
 * those links on each call rather than stored. The expand and checked flags and the icon are plain
 * state, written by the adapter and read when rows are bound.
 */
package com.hzy.library.treelist;

import java.util.ArrayList;

/**
 * 树节点：按 id / pId 挂接成树，记录层级、展开、选中状态和显示图标
 *
 * @param <T> id 类型
 * @param <B> 节点携带的数据
 */
public class Node<T, B> {

    private T id;
    private T pId;
    private String name;
    /**
     * 节点携带的数据
     */
    public B bean;

    /**
     * Raw Node, so nodes with any type parameters can be linked. Null marks a root.
     */
    private Node parent;
    /**
     * Created once and never replaced, so callers hold a live list. A rebuild clears it rather
     * than swapping it.
     */
    private final NodeList children = new NodeList();
    private int level;
    private boolean isExpand = false;
    private boolean isChecked = false;
    /**
     * 展开/收起图标，-1 表示无图标（叶子节点）
     */
    private int icon = -1;
    /**
     * 是否有子节点（"true"/"false"）
     */
    private String hasChildren;

    // 人员选择
    private String people;
    private String unit;
    private String department;

    // 进度填报
    private String quantities;
    private String expireDate;
    private String completeQuantities;
    private String completePrice;
    private String schedule;
    private String earlyWarning;
    private String describe;
    private String synthesizePrice;
    private String endDate;

    /**
     * Shared by both public constructors, so id, parent id and name are always set the same way.
     */
    private Node(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Node(T id, T pId, String name, B bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    /**
     * Progress-report constructor; it leaves bean null.
     */
    public Node(T id, T pId, String name, String quantities, String expireDate, String completeQuantities,
                String completePrice, String schedule, String earlyWarning, String describe,
                String synthesizePrice, String unit, String endDate) {
        this(id, pId, name);
        this.quantities = quantities;
        this.expireDate = expireDate;
        this.completeQuantities = completeQuantities;
        this.completePrice = completePrice;
        this.schedule = schedule;
        this.earlyWarning = earlyWarning;
        this.describe = describe;
        this.synthesizePrice = synthesizePrice;
        this.unit = unit;
        this.endDate = endDate;
    }

    public T getId() {
        return id;
    }


    public T getpId() {
        return pId;
    }


    public String getName() {
        return name;
    }


    public B getBean() {
        return bean;
    }


    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public NodeList getChildren() {
        return children;
    }


    /**
     * 层级，根节点为 0
     */
    public int getLevel() {
        // Walks up the parent chain on each call, so the result follows any later setParent. A
        // node two steps below a root returns 2, and the cost grows with depth.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        // children is final and never null here, so this reduces to an empty check.
        return children == null || children.size() == 0;
    }

    /**
     * 父节点全部展开时才可见
     */
    public boolean isParentExpand() {
        // True only when every ancestor is expanded. If the grandparent is collapsed, the node is
        // hidden even though its parent is expanded.
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Sets only this node; TreeRecyclerAdapter.setChildChecked spreads the state down a subtree.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getQuantities() {
        return quantities;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getCompleteQuantities() {
        return completeQuantities;
    }

    public String getCompletePrice() {
        return completePrice;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getEarlyWarning() {
        return earlyWarning;
    }

    public String getSynthesizePrice() {
        return synthesizePrice;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * 子节点列表。不带类型参数，经由未指定泛型的 Node 读取时元素仍是 Node
     */
    public static class NodeList extends ArrayList<Node> {
    }
}
