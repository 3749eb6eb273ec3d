/*
 * Binds SupplierContactPeopleActivity's views and clicks. It stores the RecyclerView and the add
 * button in the activity's fields. Both the add and the back button are routed to onViewClicked
 * through DebouncingOnClickListener, and unbind detaches them again exactly once.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class SupplierContactPeopleActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SupplierContactPeopleActivity target;

  private View view7f0906c9;

  private View view7f0900b0;

  /**
   * Without an explicit root, the lookup runs in the activity window's decor view.
   */
  public SupplierContactPeopleActivity_ViewBinding(SupplierContactPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierContactPeopleActivity_ViewBinding(final SupplierContactPeopleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id.
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.multiple_actions, "field 'mMultipleActions' and method 'onViewClicked'");
    target.mMultipleActions = Utils.castView(view, R.id.multiple_actions, "field 'mMultipleActions'", ImageButton.class);
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is set to null first, so calling unbind again throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SupplierContactPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeople = null;
    target.mMultipleActions = null;

    // Clearing the listeners drops the views' references to the activity.
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;

    super.unbind();
  }
}
