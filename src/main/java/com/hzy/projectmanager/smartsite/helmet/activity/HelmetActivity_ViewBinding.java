/*
 * Connects HelmetActivity to its layout through ButterKnife. It finds the project-name and person
 * views, stores the project-name TextView in the activity, and sends clicks on both views to
 * onClickListener. unbind reverses this and may be called only once.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class HelmetActivity_ViewBinding implements Unbinder {
  private HelmetActivity target;

  private View projectNameView;

  private View personView;

  public HelmetActivity_ViewBinding(HelmetActivity target) {
    // Looks up the bound ids anywhere in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelmetActivity_ViewBinding(HelmetActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView throws, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickListener'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // Both listeners debounce repeated clicks and pass on the clicked view, so onClickListener
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_tv, "method 'onClickListener'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelmetActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    // Removing the listeners lets the views stop referring back to the activity.
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
