/*
 * Binds the watch home screen's views to its activity. The constructor finds the project-name text
 * and the menu background layout by id, casts them and stores them on the activity. It sends
 * clicks on those two views and on the task and record menu layouts to onClickMenu through
 * ButterKnife debouncing listeners. The binding keeps each clicked view so that unbind can detach
 * its listener. unbind clears the fields and listeners and then hands off to the base binding.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WatchHomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WatchHomeActivity target;

  private View projectNameTvView;

  private View menuBgLayoutView;

  private View menuLayoutTaskView;

  private View menuLayoutRecordView;

  public WatchHomeActivity_ViewBinding(WatchHomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WatchHomeActivity_ViewBinding(final WatchHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickMenu'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu(v);
      }
    });
    // The menu background field is filled from the mlayout_error id, so that layout must be a
    // MenuBgLayout or castView throws.
    view = Utils.findRequiredView(source, R.id.mlayout_error, "field 'menuBgLayout' and method 'onClickMenu'");
    target.menuBgLayout = Utils.castView(view, R.id.mlayout_error, "field 'menuBgLayout'", MenuBgLayout.class);
    menuBgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu(v);
      }
    });
    // The task and record layouts get no field on the activity; they are kept here only so their
    // listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.mlayout_task, "method 'onClickMenu'");
    menuLayoutTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mlayout_record, "method 'onClickMenu'");
    menuLayoutRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatchHomeActivity target = this.target;
    // target doubles as a bound flag: a second unbind finds it null and throws, so each binding
    // may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;
    target.menuBgLayout = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer point back at it.
    projectNameTvView.setOnClickListener(null);
    projectNameTvView = null;
    menuBgLayoutView.setOnClickListener(null);
    menuBgLayoutView = null;
    menuLayoutTaskView.setOnClickListener(null);
    menuLayoutTaskView = null;
    menuLayoutRecordView.setOnClickListener(null);
    menuLayoutRecordView = null;

    // The base binding is released last, after this level's fields and listeners are cleared.
    super.unbind();
  }
}
