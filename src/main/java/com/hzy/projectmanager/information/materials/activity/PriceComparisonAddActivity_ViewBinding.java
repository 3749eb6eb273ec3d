/*
 * Finds the price comparison form's views under a root view and stores them on the activity: text
 * inputs, option labels, two spinners, a supplier requirement list, an image grid, a product
 * pager, and several layouts with their divider lines. The address label, save button,
 * choose-supplier label and product-plus label all send clicks to the same onViewClicked(View), so
 * the activity tells them apart by the clicked view. unbind clears every field and detaches the
 * four click listeners kept here.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.information.materials.View.ProductViewPager;

public class PriceComparisonAddActivity_ViewBinding implements Unbinder {
  private PriceComparisonAddActivity target;

  /**
   * Each of these four fields holds a clickable view, so that unbind can remove its listener after
   * the activity's matching field is nulled.
   */
  private View viewChooseSupplierTv;

  private View viewProductPlusTv;

  private View viewSaveBtn;

  private View viewTvPriceAddress;

  public PriceComparisonAddActivity_ViewBinding(PriceComparisonAddActivity target) {
    // The window's decor view is the search root, so every id below must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PriceComparisonAddActivity_ViewBinding(final PriceComparisonAddActivity target,
      View source) {
    this.target = target;

    // Shared scratch variable: each clickable view is fetched as a plain View, cast into its typed
    // field, then saved and given a listener.
    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mTvPriceOffer = Utils.findRequiredViewAsType(source, R.id.tv_price_offer, "field 'mTvPriceOffer'", TextView.class);
    target.mTvPriceExpect = Utils.findRequiredViewAsType(source, R.id.tv_price_expect, "field 'mTvPriceExpect'", TextView.class);
    target.mProductTitleTv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'mProductTitleTv'", TextView.class);
    target.mChooseKuaidiTv = Utils.findRequiredViewAsType(source, R.id.choose_kuaidi_tv, "field 'mChooseKuaidiTv'", TextView.class);
    target.mChooseZitiTv = Utils.findRequiredViewAsType(source, R.id.choose_ziti_tv, "field 'mChooseZitiTv'", TextView.class);
    // The address label needs both a typed field and a click handler, so it is fetched untyped and
    // then cast; a view of the wrong type fails in castView with the quoted field name.
    view = Utils.findRequiredView(source, R.id.tv_price_address, "field 'mTvPriceAddress' and method 'onViewClicked'");
    target.mTvPriceAddress = Utils.castView(view, R.id.tv_price_address, "field 'mTvPriceAddress'", TextView.class);
    viewTvPriceAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so that the single handler can branch on its id.
        target.onViewClicked(v);
      }
    });
    // Both spinners must be MySpinner instances, or the typed lookup fails.
    target.mTradeStyleSp = Utils.findRequiredViewAsType(source, R.id.trade_style_sp, "field 'mTradeStyleSp'", MySpinner.class);
    target.mInvoiceTypeSp = Utils.findRequiredViewAsType(source, R.id.invoice_type_sp, "field 'mInvoiceTypeSp'", MySpinner.class);
    target.mRateEt = Utils.findRequiredViewAsType(source, R.id.rate_et, "field 'mRateEt'", EditText.class);
    target.mChooseNopubTv = Utils.findRequiredViewAsType(source, R.id.choose_nopub_tv, "field 'mChooseNopubTv'", TextView.class);
    target.mChoosePubTv = Utils.findRequiredViewAsType(source, R.id.choose_pub_tv, "field 'mChoosePubTv'", TextView.class);
    target.mChooseNopriTv = Utils.findRequiredViewAsType(source, R.id.choose_nopri_tv, "field 'mChooseNopriTv'", TextView.class);
    target.mChoosePriTv = Utils.findRequiredViewAsType(source, R.id.choose_pri_tv, "field 'mChoosePriTv'", TextView.class);
    target.mSuppReqRv = Utils.findRequiredViewAsType(source, R.id.supp_req_rv, "field 'mSuppReqRv'", RecyclerView.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    target.mEtJobSpecificationSet = Utils.findRequiredViewAsType(source, R.id.et_job_specification_set, "field 'mEtJobSpecificationSet'", EditText.class);
    target.mEtJobRemarkSet = Utils.findRequiredViewAsType(source, R.id.et_job_remark_set, "field 'mEtJobRemarkSet'", EditText.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    // The save button is bound the same way as the address label: one lookup feeds both its Button
    // field and a listener that calls the shared handler.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted; the same
    // applies to the other two divider lines.
    target.mAddressLine = Utils.findRequiredView(source, R.id.address_line, "field 'mAddressLine'");
    target.mChooseInvoiceTv = Utils.findRequiredViewAsType(source, R.id.choose_invoice_tv, "field 'mChooseInvoiceTv'", TextView.class);
    target.mChooseNoinvoiceTv = Utils.findRequiredViewAsType(source, R.id.choose_noinvoice_tv, "field 'mChooseNoinvoiceTv'", TextView.class);
    target.mInvoiceTypeLayout = Utils.findRequiredViewAsType(source, R.id.invoice_type_layout, "field 'mInvoiceTypeLayout'", LinearLayout.class);
    target.mInvoiceTypeLine = Utils.findRequiredView(source, R.id.invoice_type_line, "field 'mInvoiceTypeLine'");
    target.mRateLayout = Utils.findRequiredViewAsType(source, R.id.rate_layout, "field 'mRateLayout'", LinearLayout.class);
    target.mRateLine = Utils.findRequiredView(source, R.id.rate_line, "field 'mRateLine'");
    target.mChooseQqPersonTv = Utils.findRequiredViewAsType(source, R.id.choose_qq_person_tv, "field 'mChooseQqPersonTv'", TextView.class);
    target.mChooseQqCompanyTv = Utils.findRequiredViewAsType(source, R.id.choose_qq_company_tv, "field 'mChooseQqCompanyTv'", TextView.class);
    target.mQqNumberEt = Utils.findRequiredViewAsType(source, R.id.qq_number_et, "field 'mQqNumberEt'", EditText.class);
    // Choosing a supplier is the third route into onViewClicked(View), again through one lookup
    // that also fills the typed field.
    view = Utils.findRequiredView(source, R.id.choose_supplier_tv, "field 'mChooseSupplierTv' and method 'onViewClicked'");
    target.mChooseSupplierTv = Utils.castView(view, R.id.choose_supplier_tv, "field 'mChooseSupplierTv'", TextView.class);
    viewChooseSupplierTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'viewPager'", ProductViewPager.class);
    target.mProductPlusImage = Utils.findRequiredViewAsType(source, R.id.product_plus_image, "field 'mProductPlusImage'", ImageView.class);
    // The product-plus label gets a listener, while product_plus_image, bound just above, has
    // none.
    view = Utils.findRequiredView(source, R.id.product_plus_tv, "field 'mProductPlusTv' and method 'onViewClicked'");
    target.mProductPlusTv = Utils.castView(view, R.id.product_plus_tv, "field 'mProductPlusTv'", TextView.class);
    viewProductPlusTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PriceComparisonAddActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure partway through still leaves the binding marked as
    // spent.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to the constructor has
    // to be added to this list too, or the activity keeps a reference to that view.
    target.mNameEt = null;
    target.mTvPriceOffer = null;
    target.mTvPriceExpect = null;
    target.mProductTitleTv = null;
    target.mChooseKuaidiTv = null;
    target.mChooseZitiTv = null;
    target.mTvPriceAddress = null;
    target.mTradeStyleSp = null;
    target.mInvoiceTypeSp = null;
    target.mRateEt = null;
    target.mChooseNopubTv = null;
    target.mChoosePubTv = null;
    target.mChooseNopriTv = null;
    target.mChoosePriTv = null;
    target.mSuppReqRv = null;
    target.mImageGv = null;
    target.mEtJobSpecificationSet = null;
    target.mEtJobRemarkSet = null;
    target.mContactTv = null;
    target.mSaveBtn = null;
    target.mAddressLayout = null;
    target.mAddressLine = null;
    target.mChooseInvoiceTv = null;
    target.mChooseNoinvoiceTv = null;
    target.mInvoiceTypeLayout = null;
    target.mInvoiceTypeLine = null;
    target.mRateLayout = null;
    target.mRateLine = null;
    target.mChooseQqPersonTv = null;
    target.mChooseQqCompanyTv = null;
    target.mQqNumberEt = null;
    target.mChooseSupplierTv = null;
    target.viewPager = null;
    target.mProductPlusImage = null;
    target.mProductPlusTv = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // already set to null above.
    viewTvPriceAddress.setOnClickListener(null);
    viewTvPriceAddress = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewChooseSupplierTv.setOnClickListener(null);
    viewChooseSupplierTv = null;
    viewProductPlusTv.setOnClickListener(null);
    viewProductPlusTv = null;
  }
}
