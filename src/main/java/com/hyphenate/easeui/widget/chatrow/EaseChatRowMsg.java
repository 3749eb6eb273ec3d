/*
 * Chat row for a text message. It inflates the em_row_msg_message layout, finds its text view and
 * fills it with the message body's text. contentView stays null until onFindViewById runs.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowMsg extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowMsg(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.em_row_msg_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chat_msg);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires a text body; any other body type throws ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String text = txtBody.getMessage();
        contentView.setText(text);
    }

    /**
     * Nothing is refreshed on message updates; the text is set only in onSetUpView.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
