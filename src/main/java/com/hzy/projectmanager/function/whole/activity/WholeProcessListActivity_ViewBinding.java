/*
 * Binds the project-name TextView of WholeProcessListActivity to mTvProjectName and routes its
 * clicks to onClickName. unbind undoes both and then lets the base binding clear its own views.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WholeProcessListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WholeProcessListActivity target;

  private View projectNameView;

  public WholeProcessListActivity_ViewBinding(WholeProcessListActivity target) {
    // Uses the window's decor view as the root for finding the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public WholeProcessListActivity_ViewBinding(final WholeProcessListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks tv_project_name; the message names the field and
    // the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName' and method 'onClickName'");
    target.mTvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    projectNameView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
  }

  @Override
  public void unbind() {
    WholeProcessListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;

    // Removes the click listener so the view no longer keeps a reference to the activity.
    projectNameView.setOnClickListener(null);
    projectNameView = null;

    super.unbind();
  }
}
