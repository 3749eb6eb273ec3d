/*
 * Fills each message row with the title, a type label, indented content, the formatted creation
 * time, and a read or unread badge.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.homepage.MessageBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;

import java.util.Date;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DetailBean, BaseViewHolder> {


    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DetailBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        String type;
        // Only types "0" and "1" get a label; any other value, including null, shows a blank type.
        if ("0".equals(item.getType())) {
            type = "个人公告";
        } else if ("1".equals(item.getType())) {
            type = "预警消息";
        } else {
            type = "";
        }
        helper.setText(R.id.tv_type, type);
        helper.setText(R.id.tv_content, String.format("        %s", item.getContent()));
        // The creation value is turned into a Date and formatted with the app's full default date
        // pattern.
        helper.setText(R.id.tvDate, TimeUtils.date2String(new Date(item.getCreate_date()), Constants.Date.DEFAULT_FORMAT_ALL));

        // Only read_flag "1" counts as read and gets a green badge; any other value, null
        // included, shows unread in orange.
        if ("1".equals(item.getRead_flag())) {
            helper.setText(R.id.tv_status, "已读");
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_square_green);
        } else {
            helper.setText(R.id.tv_status, "未读");
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_square_orange);
        }
    }

}
