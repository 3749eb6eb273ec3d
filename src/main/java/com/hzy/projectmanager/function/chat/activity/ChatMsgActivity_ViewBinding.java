/*
 * Looks up ChatMsgActivity's RecyclerView in the given view and stores it in the activity's field.
 * The one-argument constructor searches the window's decor view. unbind nulls the field and throws
 * IllegalStateException if it is called a second time.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ChatMsgActivity_ViewBinding implements Unbinder {
  private ChatMsgActivity target;

  public ChatMsgActivity_ViewBinding(ChatMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatMsgActivity_ViewBinding(ChatMsgActivity target, View source) {
    this.target = target;

    // Throws if R.id.rcv_content is missing or is not a RecyclerView.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
  }
}
