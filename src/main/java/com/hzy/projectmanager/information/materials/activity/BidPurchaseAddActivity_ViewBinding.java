/*
 * Connects BidPurchaseAddActivity's view fields to views found under a source view, including an
 * EditText, a WrapGirdView grid, a RecyclerView and a ProductViewPager. It also sends clicks on
 * the plus control to onViewClicked. unbind clears all of it and fails when called a second time.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.information.materials.View.ProductViewPager;

public class BidPurchaseAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, and that null is what marks the binding as
   * already cleared.
   */
  private BidPurchaseAddActivity target;

  /**
   * The only click-bound view, kept so unbind can detach its listener.
   */
  private View productPlusView;

  public BidPurchaseAddActivity_ViewBinding(BidPurchaseAddActivity target) {
    // Views are searched under the activity window's decor view, which exists only once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BidPurchaseAddActivity_ViewBinding(final BidPurchaseAddActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required and type-checked, so a missing id or a mismatched class throws
    // while binding.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mChooseNetTv = Utils.findRequiredViewAsType(source, R.id.choose_net_tv, "field 'mChooseNetTv'", TextView.class);
    target.mChooseNowTv = Utils.findRequiredViewAsType(source, R.id.choose_now_tv, "field 'mChooseNowTv'", TextView.class);
    target.mSignTimeTv = Utils.findRequiredViewAsType(source, R.id.sign_time_tv, "field 'mSignTimeTv'", TextView.class);
    target.mBidTimeTv = Utils.findRequiredViewAsType(source, R.id.bid_time_tv, "field 'mBidTimeTv'", TextView.class);
    target.mChooseUnitTv = Utils.findRequiredViewAsType(source, R.id.choose_unit_tv, "field 'mChooseUnitTv'", TextView.class);
    target.mChooseBidTv = Utils.findRequiredViewAsType(source, R.id.choose_bid_tv, "field 'mChooseBidTv'", TextView.class);
    target.mChooseOtherTv = Utils.findRequiredViewAsType(source, R.id.choose_other_tv, "field 'mChooseOtherTv'", TextView.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'mNoteEt'", EditText.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    target.mReqRv = Utils.findRequiredViewAsType(source, R.id.req_rv, "field 'mReqRv'", RecyclerView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    // The view with id content_vp is cast to ProductViewPager and stored in the field viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'viewPager'", ProductViewPager.class);
    target.mProductTitleTv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'mProductTitleTv'", TextView.class);
    // The plus control needs only a click listener, so it is looked up as a plain View.
    view = Utils.findRequiredView(source, R.id.product_plus, "method 'onViewClicked'");
    productPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the detail screen's handler, this onViewClicked takes no arguments, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidPurchaseAddActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mAddressTv = null;
    target.mChooseNetTv = null;
    target.mChooseNowTv = null;
    target.mSignTimeTv = null;
    target.mBidTimeTv = null;
    target.mChooseUnitTv = null;
    target.mChooseBidTv = null;
    target.mChooseOtherTv = null;
    target.mContactTv = null;
    target.mNoteEt = null;
    target.mImageGv = null;
    target.mReqRv = null;
    target.mSaveBtn = null;
    target.viewPager = null;
    target.mProductTitleTv = null;

    // Detaching the listener drops the listener's reference to the activity, and the stored view
    // is then released as well.
    productPlusView.setOnClickListener(null);
    productPlusView = null;
  }
}
