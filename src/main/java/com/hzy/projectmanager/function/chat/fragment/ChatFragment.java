/*
 * Shows the messages of one chat conversation in a plain ListView. onViewCreated opens the
 * conversation named by the arguments, creating it if needed, and refresh copies its messages into
 * the list that the adapter reads. Text messages are drawn with the chat UI kit's rows; every
 * other type falls back to a one-line text summary. notifyMessage reloads the whole list.
 */
package com.hzy.projectmanager.function.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatMsgPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页：显示与"userId"（单聊）或群（"chatType"为2）的会话消息
 */
public class ChatFragment extends Fragment {

    /**
     * Copy of the conversation's messages; refresh clears and refills it, and the adapter reads
     * only from this list.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final EaseChatMsgPresenter chatMsgPresenter = new EaseChatMsgPresenter();
    private EMConversation conversation;
    private BaseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        listView.setDivider(null);
        // A new view is built for every position; convertView is never reused.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public EMMessage getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                EMMessage message = getItem(position);
                // 文本消息用消息行显示，其他类型显示消息摘要
                if (message.getType() == EMMessage.Type.TXT) {
                    EaseChatRow row = chatMsgPresenter.createChatRow(parent.getContext(), message, position, this);
                    row.setUpView(message, position);
                    return row;
                }
                TextView textView = new TextView(parent.getContext());
                textView.setText(ChatUtil.getMessageDigest(message, parent.getContext()));
                return textView;
            }
        };
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String toChatUsername = bundle.getString("userId");
            // chatType 2 means a group chat; any other value, including a missing key (default 1),
            // opens a one-to-one chat.
            EMConversation.EMConversationType type = bundle.getInt("chatType", 1) == 2
                    ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
            // The third argument tells the SDK to create the conversation if none exists yet.
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        }
        refresh();
    }

    /**
     * Reloads from the conversation; without arguments, conversation stays null and the list stays
     * empty.
     */
    private void refresh() {
        messages.clear();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 有新消息（如转发来的消息）时刷新
     */
    public void notifyMessage(String forwardMsgId) {
        refresh();
    }

    /**
     * Closes the hosting activity instead of popping only the fragment.
     */
    public void onBackPressed() {
        requireActivity().finish();
    }
}
