/*
 * Holds one region of an address hierarchy; Lombok @Data generates accessors, equals, hashCode and
 * toString, and children nests regions into a tree.
 */
package com.hzy.projectmanager.information.device.bean;

import java.util.List;

import lombok.Data;

@Data
public class AddressNode {
    private Boolean hasChildren;
    private String remark;
    private String townName;
    private String districtName;
    private String parentId;
    private String cityName;
    private String parentCode;
    private String code;
    private String cityCode;
    private String parentName;
    private String districtCode;
    private List<AddressNode> children;
    private String townCode;
    private String id;
    private Integer regionLevel;
    private String provinceCode;
    private String villageName;
    private String name;
    private String ancestors;
    private String provinceName;
    private Integer sort;
    private String villageCode;
    /**
     * Primitive boolean, so an unset node starts unselected.
     */
    private boolean selected;
}
