package com.hzy.projectmanager.function.photograph.adapter.decoration;

/**
 * 分组标题吸顶，与随手拍列表的吸顶效果相同
 */
public class PinnedHeaderItemDecoration extends com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration {
}
