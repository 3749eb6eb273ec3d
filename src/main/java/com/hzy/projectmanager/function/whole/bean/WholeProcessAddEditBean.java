package com.hzy.projectmanager.function.whole.bean;

import java.io.Serializable;

/**
 * 新增、编辑、删除接口的返回数据，页面只判断是否成功
 */
public class WholeProcessAddEditBean implements Serializable {
}
