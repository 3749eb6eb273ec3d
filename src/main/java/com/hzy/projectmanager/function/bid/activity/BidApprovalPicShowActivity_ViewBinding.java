/*
 * Binds the picture screen's RecyclerView to mDetailPicGv after the base class binds its views,
 * and clears that field before the base bindings on unbind. The activity constructor looks the id
 * up in the window's decor view.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidApprovalPicShowActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BidApprovalPicShowActivity target;

  public BidApprovalPicShowActivity_ViewBinding(BidApprovalPicShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidApprovalPicShowActivity_ViewBinding(BidApprovalPicShowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDetailPicGv = Utils.findRequiredViewAsType(source, R.id.detail_pic_gv, "field 'mDetailPicGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidApprovalPicShowActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailPicGv = null;

    super.unbind();
  }
}
