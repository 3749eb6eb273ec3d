/*
 * Connects the payment-management list activity's search box, list and empty-state layout to its
 * fields, and detaches them again. The one-argument constructor searches the activity's window
 * decor view for them. unbind clears the fields before the parent binding runs its own cleanup,
 * and it can succeed only once.
 */
package com.hzy.projectmanager.function.money.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class PaymenManagementListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PaymenManagementListActivity target;

  public PaymenManagementListActivity_ViewBinding(PaymenManagementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymenManagementListActivity_ViewBinding(PaymenManagementListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the layout or
    // the view has a different type.
    target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
    target.mRvProjectManagement = Utils.findRequiredViewAsType(source, R.id.rv_project_management, "field 'mRvProjectManagement'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymenManagementListActivity target = this.target;
    // Clearing target before releasing the views makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetSearch = null;
    target.mRvProjectManagement = null;
    target.mEmptyLl = null;

    super.unbind();
  }
}
