/*
 * Holds a single MenuBean list; Lombok generates a no-argument constructor, an all-arguments
 * constructor and the accessors.
 */
package com.hzy.projectmanager.function.homepage.bean;

import com.hzy.modulebase.bean.homepage.MenuBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本地保存的菜单列表（整表一行，列表以JSON存储）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MenuListBean {
    private List<MenuBean> list;
}
