/*
 * Binds two views of InstashotListActivity. The constructor looks up each view by id, stores it in
 * the activity's field, and attaches a listener that calls back into the activity; unbind undoes
 * all of this. The one-argument constructor uses the window's decor view as the search root. Both
 * projectName_tv and cbFilter are required, so a layout that lacks either one fails when binding.
 * Each view is also kept in its own field so unbind can still detach its listener after the
 * activity's fields are cleared.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.CheckBox;
import android.widget.TextView;
import com.hzy.projectmanager.R;

public class InstashotListActivity_ViewBinding implements Unbinder {
  private InstashotListActivity target;

  private View viewprojectNametv;

  private View viewcbFilter;

  public InstashotListActivity_ViewBinding(InstashotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstashotListActivity_ViewBinding(final InstashotListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
    target.cbFilter = Utils.findRequiredViewAsType(source, R.id.cbFilter, "field 'cbFilter'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.projectName_tv, "method 'onClickName'");
    viewprojectNametv = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so quick taps on the project name do
    // not call onClickName several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickName();
      }
    });
    // cbFilter is looked up twice, once as the typed CheckBox field and again here as a plain
    // view, which is cast to CompoundButton to receive checked-change events.
    view = Utils.findRequiredView(source, R.id.cbFilter, "method 'onShowFilter'");
    viewcbFilter = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onShowFilter(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    InstashotListActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.cbFilter = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    viewprojectNametv.setOnClickListener(null);
    viewprojectNametv = null;
    ((CompoundButton) viewcbFilter).setOnCheckedChangeListener(null);
    viewcbFilter = null;
  }
}
