/*
 * Wires WholeProcessHomeActivity's project-name text view and its three stage rows to their click
 * handlers, and undoes this in unbind. The project-name view serves both as the bound field and as
 * a click target that calls onClickName. All three stage rows route to onViewClicked with the
 * clicked view, and that method switches on the view's id. Each view is kept in its own field so
 * unbind can remove its listener.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WholeProcessHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WholeProcessHomeActivity target;

  private View projectNameView;

  private View earlyView;

  private View midView;

  private View boomView;

  @UiThread
  public WholeProcessHomeActivity_ViewBinding(WholeProcessHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeProcessHomeActivity_ViewBinding(final WholeProcessHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickName'");
    target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
    projectNameView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive together, so a quick
    // double tap opens the project picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_early, "method 'onViewClicked'");
    earlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row; onViewClicked reads its id to choose the stage type.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_mid, "method 'onViewClicked'");
    midView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_boom, "method 'onViewClicked'");
    boomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WholeProcessHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    earlyView.setOnClickListener(null);
    earlyView = null;
    midView.setOnClickListener(null);
    midView = null;
    boomView.setOnClickListener(null);
    boomView = null;

    super.unbind();
  }
}
