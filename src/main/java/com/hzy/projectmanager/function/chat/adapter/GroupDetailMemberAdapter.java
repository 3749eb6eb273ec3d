/*
 * Binds each group member item to a cell. An item flagged as the add entry shows a fixed add icon
 * and the label "添加" with the mute and owner marks hidden. Any other item looks up a name and
 * avatar by its own name and shows the mute and owner marks from its flags. Both branches set both
 * marks, so a recycled cell never keeps marks from its previous item.
 */
package com.hzy.projectmanager.function.chat.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

public class GroupDetailMemberAdapter extends BaseQuickAdapter<GroupDetailBean, BaseViewHolder> {

    public GroupDetailMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDetailBean item) {
        EaseLoadImageView imgAvatar = helper.getView(R.id.img_avatar);
        if (item.isAdd()) {
            imgAvatar.setResId(R.drawable.ic_group_member_add);
            helper.setText(R.id.tv_name, "添加");
            helper.setGone(R.id.img_mute, true);
            helper.setGone(R.id.img_owner, true);
        } else {
            RequestOptions options = new RequestOptions().error(R.drawable.ic_chat_default_icon).centerCrop();
            // Index 0 of the looked-up pair becomes the shown name and index 1 is loaded as the
            // avatar URL; if that load fails, the default chat icon is shown instead.
            String[] userInfo = ChatUserManager.getInstance().getChatUserNickAndAvatar(item.getName());
            imgAvatar.setLoadUrl(userInfo[1], options);
            ChatUtil.setAvatar(imgAvatar.getEaseImageView());
            helper.setText(R.id.tv_name, userInfo[0]);
            helper.setVisible(R.id.img_mute, item.isMute());
            helper.setVisible(R.id.img_owner, item.isOwner());
        }
    }
}
