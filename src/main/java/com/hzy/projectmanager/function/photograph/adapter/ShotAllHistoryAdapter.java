/*
 * Fills each history row with title, creator, creation date and location text. Two indicators are
 * set from data: the delete icon from whether the item has an ID, and the state label from the
 * comment count.
 */
package com.hzy.projectmanager.function.photograph.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;

/**
 * Summary:瞬间 所有历史记录-recycle adapter
 */

public class ShotAllHistoryAdapter extends BaseQuickAdapter<InstaShotAllBean, BaseViewHolder> {


    public ShotAllHistoryAdapter() {
        super(R.layout.item_insta_all_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotAllBean item) {
        helper.setText(R.id.tv_title,item.getInstashotName());
        helper.setText(R.id.tv_user,item.getCreateName());
        helper.setText(R.id.tv_time,item.getCreateDate());
        helper.setText(R.id.tv_location,item.getLocationDescription());
        // The delete icon shows only for items whose ID is empty or null; any item with an ID
        // hides it.
        if(TextUtils.isEmpty(item.getId())){
            helper.setVisible(R.id.img_del, true);
        }else {
            helper.setGone(R.id.img_del, true);
        }
        // The state label shows only when the comment count is not zero.
        if (item.getCommentCount() == 0) {
            helper.setGone(R.id.tv_state, true);
        } else {
            helper.setVisible(R.id.tv_state, true);
        }
    }
}
