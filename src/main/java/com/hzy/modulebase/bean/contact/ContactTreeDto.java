/*
 * Represents one node of a department and user tree, nesting child nodes of the same type in
 * children and holding per-user details in Extensions. Lombok generates the accessors, and equals
 * and hashCode compare every field, children recursively.
 */
package com.hzy.modulebase.bean.contact;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ContactTreeDto {
    /**
     * 扩展数据
     */
    private Extensions extensions;
    /**
     * 禁用
     */
    private boolean disabled;
    /**
     * id值
     */
    private String id;
    /**
     * 显示内容
     */
    private String label;
    /**
     * 类型 dept/user
     */
    private String type;

    /**
     * 树形子节点
     */
    private List<ContactTreeDto> children;

    @Data
    @ToString
    public static class Extensions implements Serializable {
        private String deptName;
        private String sex;
        private String email;
        private String avatar;
        private String phone;
        private String position;
        private String postName;
        private String postTitle;
    }

}
