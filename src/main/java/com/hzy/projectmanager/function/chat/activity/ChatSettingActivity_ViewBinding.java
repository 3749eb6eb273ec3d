/*
 * Finds the three switches in ChatSettingActivity's layout, stores them in the activity's fields,
 * and sends clicks on each one to onClickBtn. It also keeps its own reference to each view so
 * unbind can remove the click listeners. The one-argument constructor searches the window's decor
 * view. unbind nulls the activity fields, removes the listeners and drops the view references; a
 * second call throws IllegalStateException.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hzy.projectmanager.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  /**
   * These references are kept separately because unbind nulls the activity's fields, yet still
   * needs the views to remove their listeners.
   */
  private View msgBaseView;

  private View ysqView;

  private View autoInGroupView;

  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // EaseSwitchButton; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_msg_base, "field 'mBtnMsgBase' and method 'onClickBtn'");
    target.mBtnMsgBase = Utils.castView(view, R.id.btn_msg_base, "field 'mBtnMsgBase'", EaseSwitchButton.class);
    msgBaseView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not flip the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and onClickBtn picks its branch from that view's id.
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_ysq, "field 'mBtnSetYsq' and method 'onClickBtn'");
    target.mBtnSetYsq = Utils.castView(view, R.id.btn_set_ysq, "field 'mBtnSetYsq'", EaseSwitchButton.class);
    ysqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_auto_in_group, "field 'mBtnSetAutoInGroup' and method 'onClickBtn'");
    target.mBtnSetAutoInGroup = Utils.castView(view, R.id.btn_set_auto_in_group, "field 'mBtnSetAutoInGroup'", EaseSwitchButton.class);
    autoInGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    // The guard makes unbind usable once; a second call fails instead of working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnMsgBase = null;
    target.mBtnSetYsq = null;
    target.mBtnSetAutoInGroup = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    msgBaseView.setOnClickListener(null);
    msgBaseView = null;
    ysqView.setOnClickListener(null);
    ysqView = null;
    autoInGroupView.setOnClickListener(null);
    autoInGroupView = null;
  }
}
