/*
 * Looks up an EngineeringVisaListActivity's search box and RecyclerView in a root view, stores
 * them in the activity's fields, and routes taps on the multiple_actions view to the activity's
 * onViewClicked. The base binding handles the views it declares. unbind reverses this so the
 * activity no longer holds these views or gets their clicks.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EngineeringVisaListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EngineeringVisaListActivity target;

  private View viewMultipleActions;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public EngineeringVisaListActivity_ViewBinding(EngineeringVisaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringVisaListActivity_ViewBinding(final EngineeringVisaListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvConstant = Utils.findRequiredViewAsType(source, R.id.rv_constant, "field 'mRvConstant'", RecyclerView.class);
    // Kept in a field only so unbind can remove its listener; DebouncingOnClickListener drops
    // repeat taps while one is being handled.
    viewMultipleActions = Utils.findRequiredView(source, R.id.multiple_actions, "method 'onViewClicked'");
    viewMultipleActions.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EngineeringVisaListActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvConstant = null;

    viewMultipleActions.setOnClickListener(null);
    viewMultipleActions = null;

    super.unbind();
  }
}
