/*
 * Binds the person-choosing activity's list and search views from a root view and clears them
 * again on unbind. Each lookup requires the view to be present and of the stated type. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidApprovalChoosePersonActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidApprovalChoosePersonActivity target;

  public BidApprovalChoosePersonActivity_ViewBinding(
      BidApprovalChoosePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidApprovalChoosePersonActivity_ViewBinding(
      BidApprovalChoosePersonActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType checks both that the id exists and that the view has the given class,
    // naming the field in its error.
    target.mContactListRv = Utils.findRequiredViewAsType(source, R.id.contactList_rv, "field 'mContactListRv'", RecyclerView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    BidApprovalChoosePersonActivity target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactListRv = null;
    target.mSearchEt = null;

    // The superclass unbinds the views it bound only after this class's own fields are cleared.
    super.unbind();
  }
}
