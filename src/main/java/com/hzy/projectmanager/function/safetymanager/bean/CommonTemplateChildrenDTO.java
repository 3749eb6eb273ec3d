/*
 * Two-level tree: a node holds flat Children entries that have no list of their own, so nesting
 * stops one level down; hasChildren is false for a null or empty list.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class CommonTemplateChildrenDTO implements Serializable {
    private String id;
    private String parentId;
    private int weight;
    private String name;
    private List<Children> children;

    public boolean hasChildren() {
        return children != null && children.size() > 0;
    }

    /**
     * With callSuper = false, equality and hash codes compare only these four fields.
     */
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class Children implements Serializable {
        private String id;
        private String parentId;
        private int weight;
        private String name;
    }
}
