/*
 * Connects the detail activity's annotated view fields to views found under a source view, and
 * sends clicks on both product areas to its onViewClicked. unbind undoes every assignment and
 * listener, and it may be called only once.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class BidInvitingPurchasingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is cleared in unbind, and that also marks the binding as finished.
   */
  private BidInvitingPurchasingDetailActivity target;

  /**
   * The two click-bound views are kept so that unbind can remove their listeners.
   */
  private View layoutProduct1View;
  private View layoutProduct2View;

  public BidInvitingPurchasingDetailActivity_ViewBinding(
      BidInvitingPurchasingDetailActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BidInvitingPurchasingDetailActivity_ViewBinding(
      final BidInvitingPurchasingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife throws when the id is missing from the layout or the
    // view has the wrong type, and the quoted field name appears in that error.
    target.mBidNameTv = Utils.findRequiredViewAsType(source, R.id.bid_name_tv, "field 'mBidNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mBidStyleTv = Utils.findRequiredViewAsType(source, R.id.bid_style_tv, "field 'mBidStyleTv'", TextView.class);
    target.mSignTimeTv = Utils.findRequiredViewAsType(source, R.id.sign_time_tv, "field 'mSignTimeTv'", TextView.class);
    target.mBidTimeTv = Utils.findRequiredViewAsType(source, R.id.bid_time_tv, "field 'mBidTimeTv'", TextView.class);
    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
    target.mImageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'mImageRv'", RecyclerView.class);
    target.mImageNullTv = Utils.findRequiredViewAsType(source, R.id.image_null_tv, "field 'mImageNullTv'", TextView.class);
    target.mReqRv = Utils.findRequiredViewAsType(source, R.id.req_rv, "field 'mReqRv'", RecyclerView.class);
    target.mReqNullTv = Utils.findRequiredViewAsType(source, R.id.req_null_tv, "field 'mReqNullTv'", TextView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
    target.mCompanyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'mCompanyTypeTv'", TextView.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
    target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
    target.mProductTitleTv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'mProductTitleTv'", TextView.class);
    target.mProductTotalTv = Utils.findRequiredViewAsType(source, R.id.product_total_tv, "field 'mProductTotalTv'", TextView.class);
    target.mProductTypeTv = Utils.findRequiredViewAsType(source, R.id.product_type_tv, "field 'mProductTypeTv'", TextView.class);
    target.mProductStatusTv = Utils.findRequiredViewAsType(source, R.id.product_status_tv, "field 'mProductStatusTv'", TextView.class);
    // Each product area is looked up as a plain View, because it needs only a click listener and
    // not a typed field.
    view = Utils.findRequiredView(source, R.id.layout_product1, "method 'onViewClicked'");
    layoutProduct1View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_product2, "method 'onViewClicked'");
    layoutProduct2View = view;
    // Same routing for the second area; both areas reach the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidInvitingPurchasingDetailActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.mBidNameTv = null;
    target.mAddressTv = null;
    target.mBidStyleTv = null;
    target.mSignTimeTv = null;
    target.mBidTimeTv = null;
    target.mNoteTv = null;
    target.mImageRv = null;
    target.mImageNullTv = null;
    target.mReqRv = null;
    target.mReqNullTv = null;
    target.mCompanyNameTv = null;
    target.mCompanyTypeTv = null;
    target.mContactTv = null;
    target.mPhoneTv = null;
    target.mContactLayout = null;
    target.mMessageLayout = null;
    target.mLianxiLayout = null;
    target.mProductTitleTv = null;
    target.mProductTotalTv = null;
    target.mProductTypeTv = null;
    target.mProductStatusTv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    layoutProduct1View.setOnClickListener(null);
    layoutProduct1View = null;
    layoutProduct2View.setOnClickListener(null);
    layoutProduct2View = null;
  }
}
