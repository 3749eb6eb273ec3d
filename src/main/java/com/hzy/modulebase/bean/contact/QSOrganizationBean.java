/*
 * Serializable tree of organization nodes, with Lombok @Data generating accessors, equals,
 * hashCode and toString. The root holds a list of Children, and each Children holds its own list,
 * so the tree can nest to any depth.
 */
package com.hzy.modulebase.bean.contact;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class QSOrganizationBean implements Serializable {

    private boolean disabled;
    private String id;
    private String label;
    private String type;
    private List<Children> children;

    @NoArgsConstructor
    @Data
    public static class Children implements Serializable {
        private boolean disabled;
        private String id;
        /**
         * When fastjson parses JSON, it fills this field from either a "name" or a "label" key, so
         * both input shapes map to one field.
         */
        @JSONField(name = "label", alternateNames = {"name", "label"})
        private String label;
        private String type;
        private List<Children> children;
    }
}
