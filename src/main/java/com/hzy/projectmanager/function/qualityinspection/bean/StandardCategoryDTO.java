/*
 * A standard-library category node whose children list nests entries of the same type; Lombok
 * generates its accessors and value methods.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import java.util.List;

import lombok.Data;

/**
 * 标准库
 */
@Data
public class StandardCategoryDTO {

    private List<StandardCategoryDTO> children;
    private String id;
    private String name;
    private String parentId;
    private String standardCategory;
    private String standardContent;


}
