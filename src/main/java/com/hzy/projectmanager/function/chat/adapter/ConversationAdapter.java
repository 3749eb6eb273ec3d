package com.hzy.projectmanager.function.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.ChatDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Conversation list with name filtering; mSourceList holds a copy of the full list, so filtering
 * never loses conversations the current filter hides.
 */
public class ConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> implements Filterable {

    private DragListener dragListener;
    private final EMCallBack emCallBack;
    private final List<EMConversation> mSourceList = new ArrayList<>();

    public ConversationAdapter(EMCallBack emCallBack) {
        super(R.layout.ease_row_chat_history);
        this.emCallBack = emCallBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EMConversation item) {
        setUserInfo(helper, item);
        setMsgCount(helper, item);

        // Empty conversations skip the message, time and state fields, so a recycled row can keep
        // a previous conversation's values there.
        if (item.getAllMsgCount() != 0) {
            // show the content of latest message
            EMMessage lastMessage = item.getLastMessage();
            helper.setText(R.id.message, EaseSmileUtils.getSmiledText(getContext(), ChatUtil.getMessageDigest(lastMessage, getContext())));
            helper.setText(R.id.time, ChatDateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            if (lastMessage.direct() == EMMessage.Direct.SEND) {
                if (lastMessage.status() == EMMessage.Status.FAIL) {
                    helper.setVisible(R.id.msg_state, true);
                    helper.setImageResource(R.id.msg_state, R.drawable.ic_chat_warning);
                } else if (lastMessage.status() == EMMessage.Status.INPROGRESS) {
                    helper.setVisible(R.id.msg_state, true);
                    helper.setImageResource(R.id.msg_state, R.drawable.ic_chat_sending);
                    // Registers the adapter callback only while the last sent message is still in
                    // progress, so the row can refresh once it succeeds or fails.
                    lastMessage.setMessageStatusCallback(emCallBack);
                } else {
                    helper.setGone(R.id.msg_state, true);
                }
            } else {
                helper.setGone(R.id.msg_state, true);
            }
        }
        View listItemLayout = helper.getView(R.id.list_itease_layout);
        // 拖动监听
        if (dragListener != null) {
            // The listener returns false so the touch still reaches click and long-press handling;
            // it is only set when a drag listener exists, so a recycled row keeps any listener it
            // already had.
            listItemLayout.setOnTouchListener((view, motionEvent) -> {
                dragListener.onDrag((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                return false;
            });
        }
    }

    private void setMsgCount(@NonNull BaseViewHolder helper, EMConversation item) {
        int unreadMsgCount = item.getUnreadMsgCount();
        // These fixed system conversation ids replace the SDK unread count with a separately
        // stored count, each under its own key.
        if ("username_hzy_cost_warn".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_count");
        } else if ("username_hzy_cost_water".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_water");
        } else if ("username_hzy_cost_electricity".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_electricity");
        } else if ("username_hzy_cost_warn4".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_count4");
        } else if ("username_hzy_cost_warn5".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_count5");
        } else if ("username_hzy_cost_warn6".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_count6");
        } else if ("username_hzy_cost_warn7".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_count7");
        } else if ("username_hzy_cost_warn8".equals(item.conversationId())) {
            unreadMsgCount = ChatMsgUtil.getInstance().getCostUnReadCount("action_chat_msg_cost_warn_unread_count8");
        }

        if (unreadMsgCount > 0) {
            // Counts above 99 are capped in the badge, for example 150 shows as "99+".
            helper.setText(R.id.unread_msg_number, unreadMsgCount > 99 ? "99+" : String.valueOf(unreadMsgCount));
            helper.setVisible(R.id.unread_msg_number, true);
        } else {
            helper.setVisible(R.id.unread_msg_number, false);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EMConversation item, @NonNull List<?> payloads) {
        // An empty payload means a full rebind; any payload refreshes only the unread count, last
        // message and time, leaving avatar and name as they are.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            setMsgCount(holder, item);

            if (item.getAllMsgCount() != 0) {
                EMMessage lastMessage = item.getLastMessage();
                holder.setText(R.id.message, EaseSmileUtils.getSmiledText(getContext(), ChatUtil.getMessageDigest(lastMessage, getContext())));
                holder.setText(R.id.time, ChatDateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            }
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo(@NonNull BaseViewHolder helper, EMConversation item) {
        EaseLoadImageView imgAvatar = helper.getView(R.id.avatar);
        String conversationId = item.conversationId();
        ChatUtil.setAvatar(imgAvatar.getEaseImageView());

        if (item.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = item.conversationId();
            if (EaseAtMessageHelper.get().hasAtMeMsg(groupId)) {
                helper.setVisible(R.id.mentioned, true);
            } else {
                helper.setGone(R.id.mentioned, true);
            }
            imgAvatar.setResId(R.drawable.ic_chat_base_group);
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            helper.setText(R.id.name, group != null ? group.getGroupName() : conversationId);
        } else {
            // The array is read as [nickname, avatar]; nothing checks it for null here, unlike the
            // group member adapter.
            String[] chatUserNickAndAvatar = ChatUserManager.getInstance().getChatUserNickAndAvatar(conversationId);

            if (TextUtils.isEmpty(chatUserNickAndAvatar[1])) {
                imgAvatar.setResId(R.drawable.ic_chat_default_icon);
            } else {
                // The avatar slot is compared with the system conversation ids to pick a local
                // icon; anything else is loaded as a URL with the default icon on error.
                if ("username_hzy_cost_warn".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_chat_cost_warn);
                } else if ("username_hzy_cost_water".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_menu_water_electricity);
                } else if ("username_hzy_cost_electricity".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_menu_electricmeter);
                } else if ("username_hzy_cost_warn4".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_menu_tower);
                } else if ("username_hzy_cost_warn5".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_menu_elevator);
                } else if ("username_hzy_cost_warn6".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_menu_fund_warn);
                } else if ("username_hzy_cost_warn7".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_chat_cost_warn);
                } else if ("username_hzy_cost_warn8".equals(chatUserNickAndAvatar[1])) {
                    imgAvatar.setResId(R.drawable.ic_menu_elevator);
                } else {
                    RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_chat_default_icon).centerCrop();
                    imgAvatar.setLoadUrl(chatUserNickAndAvatar[1], requestOptions);
                }
            }

            helper.setText(R.id.name, chatUserNickAndAvatar[0]);

            helper.setGone(R.id.mentioned, true);
        }
    }

    @Override
    public void setNewData(List<EMConversation> data) {
        // Clearing first matters when the same list instance is passed back in, since it is copied
        // into mSourceList only after the base call.
        getData().clear();
        super.setNewData(data);
        if (data != null) {
            mSourceList.clear();
            mSourceList.addAll(data);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final String searchStr = charSequence.toString();
                List<EMConversation> filter = new ArrayList<>();
                if (searchStr.isEmpty()) {
                    filter = mSourceList;
                } else {
                    for (EMConversation conversation : mSourceList) {
                        final String username = conversation.conversationId();
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
                        // Groups are searched by group name and others by nickname; the match is
                        // case-sensitive.
                        final String name = group != null ? group.getGroupName() : ChatUserManager.getInstance().getChatUserNickName(username);
                        if (name.contains(searchStr)) {
                            filter.add(conversation);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Bypasses this class's setNewData so the full source list survives filtering.
                ConversationAdapter.super.setNewData((ArrayList) results.values);
            }
        };
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public interface DragListener {
        void onDrag(int x, int y);
    }
}
