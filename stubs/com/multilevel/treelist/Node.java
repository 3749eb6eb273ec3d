// Stand-in for multilevel treelist's Node (library not served): one tree item with id, parent id, name and the caller's bean.
package com.multilevel.treelist;

public class Node<T, B> extends NodeLinks {
    public B bean;

    public Node(T id, T pId, String name) {
        this.id = id == null ? null : id.toString();
        this.pId = pId == null ? null : pId.toString();
        this.name = name;
    }

    public Node(T id, T pId, String name, B bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    /** 计划节点：时间、工日、执行人、进度 */
    public Node(T id, T pId, String name, Object time, Object date, String people, Object progress) {
        this(id, pId, name);
        this.time = time;
        this.date = date;
        this.people = people;
        this.progress = progress;
    }
}
