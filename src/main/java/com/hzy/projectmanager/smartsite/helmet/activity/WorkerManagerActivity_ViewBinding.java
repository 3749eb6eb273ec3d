/*
 * Binds the activity's views and touch handler by resource id. The one-argument constructor uses
 * the window's decor view as the source; the two-argument one finds each required view, stores it
 * in the target's fields and forwards list touches to contactRvTouch. unbind reverses all of this
 * once.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

/**
 * <p>描述：View 注解</p>
 */
public class WorkerManagerActivity_ViewBinding implements Unbinder {
  private WorkerManagerActivity target;

  private View rvView;

  @UiThread
  public WorkerManagerActivity_ViewBinding(WorkerManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerManagerActivity_ViewBinding(final WorkerManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.workerManager_rv, "field 'mWorkerMRv' and method 'contactRvTouch'");
    target.mWorkerMRv = Utils.castView(view, R.id.workerManager_rv, "field 'mWorkerMRv'", RecyclerView.class);
    // The list view is kept so unbind can remove its touch listener after the target's fields are
    // cleared.
    rvView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.contactRvTouch(event);
      }
    });
    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mFuncbtn3 = Utils.findRequiredViewAsType(source, R.id.function3_btn, "field 'mFuncbtn3'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerManagerActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorkerMRv = null;
    target.mSearchSet = null;
    target.mFuncbtn3 = null;

    rvView.setOnTouchListener(null);
    rvView = null;
  }
}
