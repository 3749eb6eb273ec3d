// Stand-in for multilevel treelist's node internals (library not served): the node's own fields and tree links.
// Kept in a non-generic base so that callers using a raw Node still see List<Node> and String types.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

class NodeLinks {
    String id;
    String pId;
    String name;
    Object time;
    Object date;
    String people;
    Object progress;
    String unit;
    int level;
    int icon = -1;
    boolean isExpand;
    boolean isChecked;
    Node parent;
    List<Node> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public Object getTime() {
        return time;
    }

    public Object getDate() {
        return date;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public Object getProgress() {
        return progress;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public int getIcon() {
        return icon;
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

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Node getParent() {
        return parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
