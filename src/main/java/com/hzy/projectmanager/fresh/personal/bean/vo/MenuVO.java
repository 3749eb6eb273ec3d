/*
 * Holds one menu node as a mutable bean whose children list nests further MenuVO objects, so a
 * root instance can carry a whole menu tree. Timestamps, flags and ids are plain strings with no
 * parsing or checks. Nothing here ties hasChildren or parentId to the actual children list.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Because
 * children is included, these walk the entire subtree, and a node that appears among its own
 * descendants would make them recurse without end.
 */
@Data
public class MenuVO {

    /**
     * 菜单标示
     */
    private String code;

    /**
     * 是否有子节点
     */
    private Boolean hasChildren;

    /**
     * 所属应用
     */
    private String appMenu;

    /**
     * 所属主菜单code
     */
    private String source;

    /**
     * 菜单名称
     */
    private String title;

    /**
     * 路由地址
     */
    private String path;

    /**
     * 是否删除标识
     */
    private String isDeleted;

    /**
     * 子代
     */
    private  List<MenuVO> children;

    /**
     * 路由标签
     */
    private String alias;

    /**
     * 路由动作
     */
    private String action;

    /**
     * 主键id
     */
    private String id;

    /**
     * 更新人
     */
    private String updateUser;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 父id
     */
    private String parentId;

    /**
     * 菜单标记
     */
    private Integer menuSource;

    /**
     * 是否隐藏菜单
     */
    private String isHide;

    /**
     * 菜单组件
     */
    private String component;

    /**
     * 是否支持新窗口打开
     */
    private Integer isOpen;

    /**
     * 创建公司或部门
     */
    private String createDept;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 一级菜单分类
     */
    private String sourceType;

    /**
     * 菜单名称
     */
    private String name;

    /**
     * 创建人
     */
    private String createUser;
    /**
     * 分类
     */
    private String category;
    /**
     * 数据来源
     */
    private String dataSource;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 状态
     */
    private String status;
}
