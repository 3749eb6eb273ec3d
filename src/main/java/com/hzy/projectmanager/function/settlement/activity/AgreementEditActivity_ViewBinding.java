/*
 * Connects AgreementEditActivity to its layout. The constructor looks up each view by id under a
 * root view, stores the text and grid views in the activity's fields, and gives every clickable
 * view a debounced listener that calls target.onViewClicked with the clicked view. References to
 * the clickable views are kept so that unbind can detach the listeners and clear the fields.
 * unbind may run only once, and after it the activity's bound fields are null.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AgreementEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its already-cleared check.
   */
  private AgreementEditActivity target;

  /**
   * The cancel and confirm buttons have no activity field, so these references are the only way
   * unbind can reach them.
   */
  private View view_cancel_btn;

  private View view_confirm_btn;

  /**
   * Kept beside mTvContractTittleSet because unbind nulls that activity field before it removes
   * the listeners.
   */
  private View view_tv_contract_tittle_set;

  private View view_tv_construct_type_set;

  private View view_tv_project_name_set;

  private View view_tv_contrat_date_set;

  private View view_tv_visa_date_set;

  /**
   * tv_visa_list_set and the three enclosure rows below are click-only and are held here and
   * nowhere else.
   */
  private View view_tv_visa_list_set;

  private View view_ll_gcqz_enclosure;

  private View view_ll_lsjs_enclosure;

  private View view_ll_ht_enclosure;

  /**
   * Uses the window's decor view as root, so the layout must already be set on the activity or the
   * lookups fail.
   */
  public AgreementEditActivity_ViewBinding(AgreementEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementEditActivity_ViewBinding(final AgreementEditActivity target, View source) {
    // The base-class binding runs before any of this class's own lookups.
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; every listener captures target rather than this
    // local.
    View view;
    // Throws if the id is absent or the view is not of the given type; the quoted name appears in
    // that error.
    target.mEtVisaNameSet = Utils.findRequiredViewAsType(source, R.id.et_visa_name_set, "field 'mEtVisaNameSet'", EditText.class);
    target.mTvContractMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_contract_money_set, "field 'mTvContractMoneySet'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mTvVisaNumSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_num_set, "field 'mTvVisaNumSet'", TextView.class);
    target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
    target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
    // Bound as an EditText from et_visa_money_set.
    target.mTvVisaMoneySet = Utils.findRequiredViewAsType(source, R.id.et_visa_money_set, "field 'mTvVisaMoneySet'", EditText.class);
    target.mTvContratNumSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_num_set, "field 'mTvContratNumSet'", TextView.class);
    // Click-only lookup: the view must exist but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view_cancel_btn = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable step posted by the last accepted click, so a double tap yields one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked(View), so the activity
        // must tell the sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view_confirm_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are both a field and a click target are found once, then cast with castView,
    // which checks the type against the same id.
    view = Utils.findRequiredView(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet' and method 'onViewClicked'");
    target.mTvContractTittleSet = Utils.castView(view, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
    view_tv_contract_tittle_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet' and method 'onViewClicked'");
    target.mTvConstructTypeSet = Utils.castView(view, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet'", TextView.class);
    view_tv_construct_type_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet' and method 'onViewClicked'");
    target.mTvProjectNameSet = Utils.castView(view, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    view_tv_project_name_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet' and method 'onViewClicked'");
    target.mTvContratDateSet = Utils.castView(view, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
    view_tv_contrat_date_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visa_date_set, "field 'mTvVisaDateSet' and method 'onViewClicked'");
    target.mTvVisaDateSet = Utils.castView(view, R.id.tv_visa_date_set, "field 'mTvVisaDateSet'", TextView.class);
    view_tv_visa_date_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only, like the cancel and confirm buttons.
    view = Utils.findRequiredView(source, R.id.tv_visa_list_set, "method 'onViewClicked'");
    view_tv_visa_list_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "method 'onViewClicked'");
    view_ll_gcqz_enclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "method 'onViewClicked'");
    view_ll_lsjs_enclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "method 'onViewClicked'");
    view_ll_ht_enclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views: clears the target, nulls every bound field, detaches each listener, then
   * lets the base class release its part.
   */
  @Override
  public void unbind() {
    AgreementEditActivity target = this.target;
    // A second unbind call fails here instead of reaching references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mEtVisaNameSet = null;
    target.mTvContractTittleSet = null;
    target.mTvContractMoneySet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvVisaNumSet = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructTypeSet = null;
    target.mTvReceivingUnitSet = null;
    target.mTvPaymentUnitSet = null;
    target.mTvContratDateSet = null;
    target.mTvVisaDateSet = null;
    target.mTvVisaMoneySet = null;
    target.mTvContratNumSet = null;

    // Each anonymous listener captures the activity, so removing it drops the view's path back to
    // the target.
    view_cancel_btn.setOnClickListener(null);
    view_cancel_btn = null;
    view_confirm_btn.setOnClickListener(null);
    view_confirm_btn = null;
    view_tv_contract_tittle_set.setOnClickListener(null);
    view_tv_contract_tittle_set = null;
    view_tv_construct_type_set.setOnClickListener(null);
    view_tv_construct_type_set = null;
    view_tv_project_name_set.setOnClickListener(null);
    view_tv_project_name_set = null;
    view_tv_contrat_date_set.setOnClickListener(null);
    view_tv_contrat_date_set = null;
    view_tv_visa_date_set.setOnClickListener(null);
    view_tv_visa_date_set = null;
    view_tv_visa_list_set.setOnClickListener(null);
    view_tv_visa_list_set = null;
    view_ll_gcqz_enclosure.setOnClickListener(null);
    view_ll_gcqz_enclosure = null;
    view_ll_lsjs_enclosure.setOnClickListener(null);
    view_ll_lsjs_enclosure = null;
    view_ll_ht_enclosure.setOnClickListener(null);
    view_ll_ht_enclosure = null;

    // Base cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
