/*
 * Binds WholeProcessListDetailActivity's file heading, two labels and image list to their layout
 * views, and routes the title bar's function_btn to onViewClicked. Only the button is kept as a
 * stored view, because unbind must detach its listener; the other four fields are simply nulled.
 * Any missing id or wrong view type fails during construction.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WholeProcessListDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WholeProcessListDetailActivity target;

  private View functionBtnView;

  @UiThread
  public WholeProcessListDetailActivity_ViewBinding(WholeProcessListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeProcessListDetailActivity_ViewBinding(final WholeProcessListDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    target.mTvWorkTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_work_type_set, "field 'mTvWorkTypeSet'", TextView.class);
    target.mTvManagmentNameSet = Utils.findRequiredViewAsType(source, R.id.tv_managment_name_set, "field 'mTvManagmentNameSet'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.function_btn, "method 'onViewClicked'");
    functionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WholeProcessListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so unbind can run only once; a repeat call throws
    // IllegalStateException.
    this.target = null;

    target.mTvFile = null;
    target.mTvWorkTypeSet = null;
    target.mTvManagmentNameSet = null;
    target.mRvImg = null;

    functionBtnView.setOnClickListener(null);
    functionBtnView = null;

    super.unbind();
  }
}
