package com.hzy.projectmanager.function.homepage.bean;

import java.io.Serializable;

/**
 * @Desc     : 通知公告实体
 */
public class NoticeListBean implements Serializable {

}
