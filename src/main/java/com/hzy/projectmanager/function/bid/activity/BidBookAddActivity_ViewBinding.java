/*
 * Binds the four views of BidBookAddActivity by id into its fields, failing with a field-named
 * error if any is missing, and clears them again on unbind. The one-argument constructor searches
 * the window's decor view, and the superclass binds its own views first.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidBookAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidBookAddActivity target;

  public BidBookAddActivity_ViewBinding(BidBookAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidBookAddActivity_ViewBinding(BidBookAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'mTvRole'", TextView.class);
  }

  @Override
  public void unbind() {
    BidBookAddActivity target = this.target;
    // unbind may run once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before super.unbind, so the activity keeps no view references once
    // unbinding ends.
    target.mOrderDetailAttachmentGv = null;
    target.mRcvContent = null;
    target.mConfirmBtn = null;
    target.mTvRole = null;

    super.unbind();
  }
}
