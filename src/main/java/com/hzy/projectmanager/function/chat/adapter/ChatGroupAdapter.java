/*
 * Shows a mixed list of group rows, choosing each row's layout and binding from the item's type.
 * Types 1 and 2 share one layout but get different fixed labels and icons. Type 3 is a real group
 * shown with its name and the default group icon, and type 0 uses a separate layout with no data
 * bound.
 */
package com.hzy.projectmanager.function.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.bean.ChatGroupBean;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

public class ChatGroupAdapter extends BaseMultiItemQuickAdapter<ChatGroupBean, BaseViewHolder> {

    /**
     * Registers a layout for each item type number; convert below branches on the same numbers.
     */
    public ChatGroupAdapter() {
        addItemType(0, R.layout.instashot_item_all_date);
        addItemType(1, R.layout.chat_item_group_add);
        addItemType(2, R.layout.chat_item_group_add);
        addItemType(3, R.layout.chat_item_group);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatGroupBean item) {
        if (item.getItemType() == 3) {
            EMGroup group = item.getEmGroup();
            // Without an EMGroup the name text is not set, while the avatar is still styled and
            // given the group icon.
            if (group != null) {
                helper.setText(R.id.tv_name, group.getGroupName());
            }
            EaseLoadImageView imgAvatar = helper.getView(R.id.img_avatar);
            ChatUtil.setAvatar(imgAvatar.getEaseImageView());
            imgAvatar.setResId(R.drawable.ic_chat_base_group);
        } else if (item.getItemType() == 1) {
            helper.setText(R.id.tv_name, R.string.add_public_group_chat);
            helper.setImageResource(R.id.img_avatar, R.drawable.em_add_public_group);
        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_name, R.string.The_new_group_chat);
            helper.setImageResource(R.id.img_avatar, R.drawable.em_create_group);
        } else if (item.getItemType() == 0) {

        }
    }
}
