/*
 * Fills each message row with the item's title, content and time text, plus one fixed avatar
 * drawable.
 */
package com.hzy.projectmanager.information.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.main.bean.MessageBean;

import java.util.List;

public class InformationMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public InformationMessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The icon does not come from the item, so every message shows the same picture.
        helper.setImageResource(R.id.icon_Img,R.drawable.ic_user_woman);
        helper.setText(R.id.messageTitle_tv,item.getTitle());
        helper.setText(R.id.messageContent_tv,item.getContent());
        helper.setText(R.id.messageTime_tv,item.getTime());
    }
}
