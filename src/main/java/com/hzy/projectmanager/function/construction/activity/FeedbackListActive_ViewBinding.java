/*
 * Binds the four view fields of FeedbackListActive, meaning the back button, title, receipt
 * RecyclerView and list container, and sets them back to null in unbind. A missing id or a view of
 * the wrong type fails at binding time. A second unbind throws IllegalStateException.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 *
 * 回执列表
 **/
public class FeedbackListActive_ViewBinding implements Unbinder {
  private FeedbackListActive target;

  public FeedbackListActive_ViewBinding(FeedbackListActive target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackListActive_ViewBinding(FeedbackListActive target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRvFeedBack = Utils.findRequiredViewAsType(source, R.id.rv_feed_back, "field 'mRvFeedBack'", RecyclerView.class);
    // mLlShow is the container that onNoListSuccess hides.
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackListActive target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mRvFeedBack = null;
    target.mLlShow = null;
  }
}
