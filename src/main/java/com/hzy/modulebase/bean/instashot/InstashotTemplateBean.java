package com.hzy.modulebase.bean.instashot;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 瞬拍气泡数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InstashotTemplateBean {
    //层级
    private int level;

    //类型
    private String title;

    //具体内容
    private String content;

    //状态(true:显示、false:隐藏)
    private boolean isShow;
}
