package com.hzy.projectmanager.function.homepage.interfaces;

import com.hzy.modulebase.bean.homepage.MenuBean;

/**
 * 常用功能编辑
 */
public interface EditCommonAppCallback {
  /**
   * 添加常用功能
   *
   * @param mineBean     item
   * @param addType      添加类型
   * @param addType_desc 添加类型描述
   */
  void addAppToCommon(MenuBean mineBean, int addType, String addType_desc);
}
