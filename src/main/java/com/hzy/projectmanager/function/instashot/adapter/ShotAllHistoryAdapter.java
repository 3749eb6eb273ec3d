/*
 * Binds each project history entry to a row showing its name, creator, creation time and location.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.instashot.InstashotHistoryBean;
import com.hzy.projectmanager.R;

/**
 * 查看全部项目历史
 */
public class ShotAllHistoryAdapter extends BaseQuickAdapter<InstashotHistoryBean, BaseViewHolder> {

    public ShotAllHistoryAdapter() {
        super(R.layout.instashot_item_all_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, InstashotHistoryBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_user, item.getCreateUserName());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_location, item.getLocation());

        // The state label is shown only when the entry has comments and is hidden at a count of
        // zero. Both branches set visibility because rows are recycled.
        if (item.getCommentNum() == 0) {
            holder.setGone(R.id.tv_state, true);
        } else {
            holder.setVisible(R.id.tv_state, true);
        }
    }
}
