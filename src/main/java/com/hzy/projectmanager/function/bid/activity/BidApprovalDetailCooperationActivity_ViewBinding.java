/*
 * Finds the search box, list and confirm button of a BidApprovalDetailCooperationActivity under
 * the given root, after the base binding, and nulls them again on unbind. It adds no listeners,
 * because the activity wires its own handlers.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidApprovalDetailCooperationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidApprovalDetailCooperationActivity target;

  public BidApprovalDetailCooperationActivity_ViewBinding(
      BidApprovalDetailCooperationActivity target) {
    // Using the decor view as root searches the whole window for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  public BidApprovalDetailCooperationActivity_ViewBinding(
      BidApprovalDetailCooperationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BidApprovalDetailCooperationActivity target = this.target;
    // A second unbind fails here, since target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;
    target.mConfirmBtn = null;

    super.unbind();
  }
}
