/*
 * Binds SupplierContactFeedListActivity to its layout. It looks up the RecyclerView and the add
 * button under a root view and stores them in the activity's fields. Clicks on the add and back
 * buttons are routed to the activity's onViewClicked through DebouncingOnClickListener. unbind
 * reverses all of this and may run only once.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

//供应商
// 联系人->联系人列表->联系记录列表
public class SupplierContactFeedListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SupplierContactFeedListActivity target;

  private View view7f0906c9;

  private View view7f0900b0;

  /**
   * Given only the activity, the window's decor view is the root the views are searched in.
   */
  public SupplierContactFeedListActivity_ViewBinding(SupplierContactFeedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierContactFeedListActivity_ViewBinding(final SupplierContactFeedListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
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
   * target is cleared before anything else, so a second call fails with IllegalStateException.
   */
  @Override
  public void unbind() {
    SupplierContactFeedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeople = null;
    target.mMultipleActions = null;

    // Listeners are removed so the views no longer point back at the activity.
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;

    super.unbind();
  }
}
