/*
 * Renders group notification rows from ChatMsgBean items: a group icon, the group name, an unread
 * marker and a message line built from the item's status. Statuses 3 and 6 show the options row
 * with a message naming the applicant or inviter. Every other status hides that row and gets its
 * text from setDefaultMsg. Nicknames are looked up through ChatUserManager from the user name or
 * inviter stored on the item.
 */
package com.hzy.projectmanager.function.chat.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hzy.modulebase.bean.chat.ChatMsgBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

public class ChatMsgAdapter extends BaseQuickAdapter<ChatMsgBean, BaseViewHolder> {

    public ChatMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMsgBean item) {
        EaseImageView imgAvatar = helper.getView(R.id.img_avatar);
        // The fixed group icon is loaded with Glide first, then ChatUtil.setAvatar styles the same
        // view.
        Glide.with(getContext()).load(R.drawable.ic_chat_base_group).into(imgAvatar);
        ChatUtil.setAvatar(imgAvatar);
        helper.setText(R.id.tv_name, item.getGroupName());

        // Both branches set the unread marker, so a recycled row never keeps the previous item's
        // state; setGone also frees the marker's space.
        if (item.getUnReadCount() > 0) {
            helper.setVisible(R.id.img_msg, true);
        } else {
            helper.setGone(R.id.img_msg, true);
        }
        // Status 3 builds two labelled lines, the applicant's nickname from getUserName and the
        // reason text. Status 6 puts the inviter's nickname from getGroupInviter, a space and the
        // invite string directly in front of the group name.
        if (item.getStatus() == 3) {
            helper.setVisible(R.id.ll_option, true);
            helper.setText(R.id.tv_message, "申请人：" + ChatUserManager.getInstance().getChatUserNickName(item.getUserName()) + "\n申请原因：" + item.getReason());
        } else if (item.getStatus() == 6) {
            helper.setVisible(R.id.ll_option, true);
            helper.setText(R.id.tv_message, ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()) + " " + getContext().getString(R.string.invite_join_group) + item.getGroupName());
        } else {
            // Collapsed for every status other than 3 and 6, so a recycled row does not keep
            // options shown for a previous item.
            helper.setGone(R.id.ll_option, true);
            setDefaultMsg(helper, item);
        }
    }

    /**
     * Maps the status to a message and always writes it to tv_message. Statuses 4 and 5 name the
     * applicant from getUserName, and the other statuses that take a name pass the inviter's
     * nickname through String.format. A status with no case leaves the message empty, which clears
     * any text left in a recycled row.
     */
    private void setDefaultMsg(BaseViewHolder helper, ChatMsgBean item) {
        String msg = "";
        switch (item.getStatus()) {
            case 4:
                // For example, a status-4 item whose user name resolves to the nickname "Tom"
                // gives the agreed-to string, a space, "Tom" and the fixed join suffix.
                msg = getContext().getString(R.string.Has_agreed_to) + " " + ChatUserManager.getInstance().getChatUserNickName(item.getUserName()) + " 入群";
                break;
            case 5:
                msg = getContext().getString(R.string.Has_refused_to) + " " + ChatUserManager.getInstance().getChatUserNickName(item.getUserName()) + " 入群";
                break;
            case 7:
                msg = String.format(getContext().getString(R.string.accept_join_group), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 8:
                msg = String.format(getContext().getString(R.string.refuse_join_group), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 32:
                msg = String.format(getContext().getString(R.string.multi_device_group_add_mute), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 33:
                msg = String.format(getContext().getString(R.string.multi_device_group_remove_mute), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 34:
                msg = String.format(getContext().getString(R.string.accept_join_group_line), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 35:
                msg = String.format(getContext().getString(R.string.refuse_join_group_line), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 29:
                msg = String.format(getContext().getString(R.string.multi_device_group_assign_owner), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            // Statuses 27, 28, 14, 15, 16, 17 and 18 use their resource string alone, with no
            // nickname.
            case 27:
                msg = getContext().getString(R.string.multi_device_group_block);
                break;
            case 28:
                msg = getContext().getString(R.string.multi_device_group_unblock);
                break;
            case 14:
                msg = getContext().getString(R.string.multi_device_group_create);
                break;
            case 15:
                msg = getContext().getString(R.string.multi_device_group_destroy);
                break;
            case 21:
                msg = String.format(getContext().getString(R.string.multi_device_group_invite), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 22:
                msg = String.format(getContext().getString(R.string.multi_device_group_invite_accept), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 23:
                msg = String.format(getContext().getString(R.string.multi_device_group_invite_decline), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 24:
                msg = String.format(getContext().getString(R.string.multi_device_group_kick), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 16:
                msg = getContext().getString(R.string.multi_device_group_join);
                break;
            case 17:
                msg = getContext().getString(R.string.multi_device_group_leave);
                break;
            case 19:
                msg = String.format(getContext().getString(R.string.multi_device_group_apply_accept), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 20:
                msg = String.format(getContext().getString(R.string.multi_device_group_apply_decline), ChatUserManager.getInstance().getChatUserNickName(item.getGroupInviter()));
                break;
            case 18:
                msg = getContext().getString(R.string.multi_device_group_apply);
                break;
        }
        helper.setText(R.id.tv_message, msg);
    }
}
