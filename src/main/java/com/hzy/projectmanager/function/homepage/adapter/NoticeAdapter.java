/*
 * Renders announcement items by filling the title, publish time, category name and content into
 * four text views. The no-argument constructor uses home_item_notice; the other lets callers
 * choose a layout, which is expected to contain the same four ids.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.homepage.NoticeBean;
import com.hzy.projectmanager.R;

/**
 * 首页-公告
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.home_item_notice);
    }

    public NoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tvDate, item.getPublishTime());
        helper.setText(R.id.tv_project, item.getAnnouncementCategoryName());
        helper.setText(R.id.tv_notice, item.getContent());
    }
}
