package com.hzy.projectmanager.function.homepage.interfaces;

import com.hzy.modulebase.bean.homepage.MenuBean;

/**
 * 常用功能编辑
 */
public interface FunctionChangeCallback {
  /**
   * 点击新增
   */
  void onItemAdd(MenuBean mineBean, int addType, String addType_desc);

  /**
   * 点击移除删除项
   */
  void onItemRemove(MenuBean mineBean);
}
