/*
 * Connects GroupDetailActivity's view fields and click handlers to the views in a layout, and
 * removes that link on unbind. The constructor looks up each required view by id and casts it to
 * the field's type; a missing view fails the lookup with the quoted field or method name. Seven
 * clickable views get debouncing listeners that call back into the activity, and each is kept in a
 * field so unbind can later detach it. unbind may run only once: it clears the target, nulls every
 * bound field and removes every listener.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hzy.projectmanager.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners.
   */
  private View viewllnotice;

  private View viewllchangename;

  private View viewllclean;

  private View viewbtnclosemsg;

  private View viewbtndel;

  private View viewllmoremember;

  private View viewllintroduction;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the matching field keeps each one.
    View view;
    target.mTvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'mTvChangeName'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mBtnCloseMsg = Utils.findRequiredViewAsType(source, R.id.btn_close_msg, "field 'mBtnCloseMsg'", EaseSwitchButton.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnDel'", Button.class);
    // ll_change_name is stored in mLlChangeName and also gets a click listener below; both refer
    // to the same view.
    target.mLlChangeName = Utils.findRequiredViewAsType(source, R.id.ll_change_name, "field 'mLlChangeName'", LinearLayout.class);
    target.mRcvMember = Utils.findRequiredViewAsType(source, R.id.rcv_member, "field 'mRcvMember'", RecyclerView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mLlMoreMember = Utils.findRequiredViewAsType(source, R.id.ll_more_member, "field 'mLlMoreMember'", LinearLayout.class);
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap
    // runs the handler once.
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClickNotice'");
    viewllnotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_name, "method 'onClickGroupName'");
    viewllchangename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGroupName();
      }
    });
    // Four views (ll_clean, btn_close_msg, btn_del, ll_more_member) share onClickCloseMsg, which
    // is passed the view that was clicked.
    view = Utils.findRequiredView(source, R.id.ll_clean, "method 'onClickCloseMsg'");
    viewllclean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseMsg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_msg, "method 'onClickCloseMsg'");
    viewbtnclosemsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseMsg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClickCloseMsg'");
    viewbtndel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseMsg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_member, "method 'onClickCloseMsg'");
    viewllmoremember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseMsg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduction, "method 'onClickGroupDesc'");
    viewllintroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGroupDesc();
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeName = null;
    target.mTvIntroduction = null;
    target.mTvAdmin = null;
    target.mTvId = null;
    target.mBtnCloseMsg = null;
    target.mBtnDel = null;
    target.mLlChangeName = null;
    target.mRcvMember = null;
    target.mTvNotice = null;
    target.mLlMoreMember = null;

    // Listeners are removed before the stored views are dropped, so those views stop holding
    // references back to the activity.
    viewllnotice.setOnClickListener(null);
    viewllnotice = null;
    viewllchangename.setOnClickListener(null);
    viewllchangename = null;
    viewllclean.setOnClickListener(null);
    viewllclean = null;
    viewbtnclosemsg.setOnClickListener(null);
    viewbtnclosemsg = null;
    viewbtndel.setOnClickListener(null);
    viewbtndel = null;
    viewllmoremember.setOnClickListener(null);
    viewllmoremember = null;
    viewllintroduction.setOnClickListener(null);
    viewllintroduction = null;
  }
}
