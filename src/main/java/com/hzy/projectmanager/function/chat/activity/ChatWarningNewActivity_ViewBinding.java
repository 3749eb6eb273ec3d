/*
 * Butter Knife view binding for ChatWarningNewActivity: the constructor looks up rcv_content, by
 * default inside the window's decor view, and assigns it to mRcvContent, while unbind clears it.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChatWarningNewActivity_ViewBinding implements Unbinder {
  private ChatWarningNewActivity target;

  public ChatWarningNewActivity_ViewBinding(ChatWarningNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatWarningNewActivity_ViewBinding(ChatWarningNewActivity target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatWarningNewActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
