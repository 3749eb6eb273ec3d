package com.hzy.modulebase.bean.business;

import java.util.List;

import lombok.Data;

@Data
public class BusinessTypeNode {

    private String parentName;   // 上级业务类型名称

    /**
     * This makes the type recursive, so nodes form a tree.
     */
    private List<BusinessTypeNode> children;   // 子业务类型

    private String id;    // 业务类型ID

    /**
     * Boxed types mean this and the Integer fields below can be null when absent.
     */
    private Boolean hasChildren;  // 是否包含子业务类型

    private String remark;  // 备注

    private Integer isSealed;  // 是否封存

    private String dictKey;    // 字典码

    private String parentId;    // 上级ID

    private Integer isDeleted;    // 是否删除

    private Integer sort;    // 排序

    private String dictValue;    // 业务类型名称

    private String code;    // 业务编码
}
