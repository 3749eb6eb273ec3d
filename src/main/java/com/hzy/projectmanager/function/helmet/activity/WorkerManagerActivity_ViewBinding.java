/*
 * Binds WorkerManagerActivity's list, search box and function button from a root view. The
 * constructor that takes only the activity uses its window's decor view. Touches on the list are
 * routed to contactRvTouch. unbind clears those fields and the touch listener, and a second unbind
 * throws IllegalStateException.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WorkerManagerActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WorkerManagerActivity target;

  /**
   * Kept so that unbind can remove the touch listener from the list.
   */
  private View workerRvView;

  public WorkerManagerActivity_ViewBinding(WorkerManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerManagerActivity_ViewBinding(WorkerManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws when the id is missing, and the message names the field and method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.workerManager_rv, "field 'mWorkerMRv' and method 'contactRvTouch'");
    target.mWorkerMRv = Utils.castView(view, R.id.workerManager_rv, "field 'mWorkerMRv'", RecyclerView.class);
    workerRvView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.contactRvTouch(event);
      }
    });
    target.mSearchSet = Utils.findRequiredViewAsType(source, R.id.search_set, "field 'mSearchSet'", SearchEditText.class);
    target.mFuncbtn3 = Utils.findRequiredViewAsType(source, R.id.function3_btn, "field 'mFuncbtn3'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.mWorkerMRv = null;
    target.mSearchSet = null;
    target.mFuncbtn3 = null;

    workerRvView.setOnTouchListener(null);
    workerRvView = null;

    super.unbind();
  }
}
