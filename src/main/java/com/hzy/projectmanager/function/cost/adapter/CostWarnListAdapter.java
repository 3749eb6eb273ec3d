/*
 * Binds each CostWarnListBean to a message row with a timestamp, title, project name and a
 * read-state badge. A full bind sets every field. A bind that carries a payload refreshes only the
 * badge, so a read-state change can be redrawn without rebinding the rest of the row.
 */
package com.hzy.projectmanager.function.cost.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.utils.ChatDateUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.CostWarnListBean;

import java.util.Date;
import java.util.List;

public class CostWarnListAdapter extends BaseQuickAdapter<CostWarnListBean, BaseViewHolder> {

    public CostWarnListAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostWarnListBean item) {
        // getCreateDate() is used as epoch milliseconds for the Date, which
        // ChatDateUtils.getTimestampString turns into display text.
        helper.setText(R.id.timestamp, ChatDateUtils.getTimestampString(new Date(item.getCreateDate() )));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_project, item.getSimpleName());

        // The read flag is both the badge text and the key for its style. It is compared with the
        // localized text_ack_msg string: a match gives blue, and anything else, including null,
        // gives pink and orange.
        helper.setText(R.id.tv_state, item.getReadFlag());

        if (getContext().getString(R.string.text_ack_msg).equals(item.getReadFlag())) {
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_state_blue_10);
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.blue_1367));
        } else {
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_state_pink_10);
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.orange_ff63));
        }
    }


    /**
     * BaseQuickAdapter calls this overload with the payloads from notifyItemChanged(position,
     * payload). Only whether the list is empty matters; its contents are not read.
     */
    @Override
    protected void convert(BaseViewHolder helper, CostWarnListBean item, List<?> payloads) {

        // An empty payload list means a normal bind, so it falls back to the full convert.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            // Repeats the badge logic of the full convert, so the two branches must be changed
            // together to keep partial and full binds consistent.
            helper.setText(R.id.tv_state, item.getReadFlag());
            if (getContext().getString(R.string.text_ack_msg).equals(item.getReadFlag())) {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_state_blue_10);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.blue_1367));
            } else {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_state_pink_10);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.orange_ff63));
            }
        }
    }


}
