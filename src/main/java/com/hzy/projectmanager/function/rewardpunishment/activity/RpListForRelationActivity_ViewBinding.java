/*
 * Binds the activity's RecyclerView, SmartRefreshLayout and add button to views found under the
 * source view. Add-button clicks are routed to onViewClicked through a DebouncingOnClickListener.
 * unbind nulls those fields and removes the click listener. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RpListForRelationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RpListForRelationActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View btnAddView;

  public RpListForRelationActivity_ViewBinding(RpListForRelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RpListForRelationActivity_ViewBinding(final RpListForRelationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws when btn_add is absent, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", ImageButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RpListForRelationActivity target = this.target;
    // Bindings can be cleared only once, because a second unbind finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.refreshLayout = null;
    target.mBtnAdd = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    super.unbind();
  }
}
