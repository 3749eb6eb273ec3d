/*
 * Binds the views of ManagerModelExtrasActivity using ButterKnife. The constructor finds the add
 * button, the item RecyclerView and the save button under the source view and stores them in the
 * activity's fields. It also attaches debounced click listeners that forward to onAddTo and
 * onSave. unbind undoes this once: it nulls the fields and detaches both listeners, and a second
 * call throws.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.projectmanager.R;

public class ManagerModelExtrasActivity_ViewBinding implements Unbinder {
  private ManagerModelExtrasActivity target;

  private View multipleActionsView;

  private View saveBtnView;

  public ManagerModelExtrasActivity_ViewBinding(ManagerModelExtrasActivity target) {
    // Uses the window's decor view as the root, so each required id may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerModelExtrasActivity_ViewBinding(final ManagerModelExtrasActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onAddTo'");
    target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", FloatingActionButton.class);
    // Kept so that unbind can remove the click listener from this exact view.
    multipleActionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTo(v);
      }
    });
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onSave'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerModelExtrasActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleActions = null;
    target.mRvItem = null;
    target.mSaveBtn = null;

    multipleActionsView.setOnClickListener(null);
    multipleActionsView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
