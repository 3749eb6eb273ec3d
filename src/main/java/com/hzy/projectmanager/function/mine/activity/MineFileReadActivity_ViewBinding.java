/*
 * Binds MineFileReadActivity's back button, title text and reader container from a root view. The
 * back button is wired to onBackClick through a debouncing click listener. unbind clears those
 * fields and the listener, and calling it a second time throws IllegalStateException.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MineFileReadActivity_ViewBinding implements Unbinder {
  private MineFileReadActivity target;

  private View backBtnView;

  public MineFileReadActivity_ViewBinding(MineFileReadActivity target) {
    // The one-argument form uses the activity window's decor view as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MineFileReadActivity_ViewBinding(final MineFileReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    // The back button view is kept so that unbind can remove its click listener later.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRlTbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'mRlTbsView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFileReadActivity target = this.target;
    // The target is nulled on the first unbind, which lets this check catch a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mRlTbsView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
