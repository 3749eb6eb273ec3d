/*
 * Base row view for a chat list. The constructor inflates and looks up child views once; setUpView
 * later rebinds a recycled row to another message and position, then asks the subclass to render
 * it.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * 聊天消息行基类：构造时加载布局并查找控件，子类负责显示消息内容
 */
public abstract class EaseChatRow extends LinearLayout {

    protected final LayoutInflater inflater;
    protected final Context context;
    protected final BaseAdapter adapter;
    /**
     * Message and position are replaced on each setUpView call, so one row instance serves many
     * list items over time.
     */
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        // These are called from the super constructor, before subclass field initializers run, so
        // overrides must not rely on the subclass's own initialized fields.
        onInflateView();
        onFindViewById();
    }

    /**
     * 绑定消息并显示
     */
    public void setUpView(EMMessage message, int position) {
        // Fields are updated before onSetUpView, so the subclass reads the new message.
        this.message = message;
        this.position = position;
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage msg);
}
