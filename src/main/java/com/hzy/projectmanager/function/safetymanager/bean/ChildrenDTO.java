/*
 * Recursive tree node with Lombok-generated accessors; hasChildren is false when the child list is
 * null or empty.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.util.List;

import lombok.Data;

@Data
public class ChildrenDTO {
    private String id;
    private String parentId;
    private Integer weight;
    private String name;
    private List<ChildrenDTO> children;

    public boolean hasChildren() {
        return children != null && children.size() > 0;
    }
}
