/*
 * Binds VideoHistoryActivity's views to its fields and wires its clicks through ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id, assigns typed references
 * on the activity and attaches debounced click listeners. unbind releases all of them and may run
 * only once after construction; a second call throws.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class VideoHistoryActivity_ViewBinding implements Unbinder {
  private VideoHistoryActivity target;

  /**
   * Views that receive a click listener are kept here only so unbind can detach it, because each
   * anonymous listener captures the activity.
   */
  private View function3BtnView;

  private View llSelAllView;

  private View tvCancelView;

  public VideoHistoryActivity_ViewBinding(VideoHistoryActivity target) {
    // Looks views up under the window's decor view. The activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoHistoryActivity_ViewBinding(final VideoHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    // function3_btn is both the field mTvSel and a click target. It is found untyped first, then
    // cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.function3_btn, "field 'mTvSel' and method 'onClickSelect'");
    target.mTvSel = Utils.castView(view, R.id.function3_btn, "field 'mTvSel'", TextView.class);
    function3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelect();
      }
    });
    target.mLlOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'mLlOption'", LinearLayout.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    target.mTvSelAll = Utils.findRequiredViewAsType(source, R.id.tv_sel_all, "field 'mTvSelAll'", TextView.class);
    // ll_sel_all and tv_cancel get no field, only a click. Both call onViewClicked, which receives
    // the clicked view so it can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_sel_all, "method 'onViewClicked'");
    llSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoHistoryActivity target = this.target;
    // target is cleared first, so a repeated unbind fails fast here instead of running on views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mTvSel = null;
    target.mLlOption = null;
    target.mImgCheck = null;
    target.mTvSelAll = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the activity through the listener.
    function3BtnView.setOnClickListener(null);
    function3BtnView = null;
    llSelAllView.setOnClickListener(null);
    llSelAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
