/*
 * Connects FinalBalanceDetailEditActivity to its layout. The constructor finds each view by id
 * under a root view, stores text, input, layout and plain views in the activity's fields, and
 * gives each clickable view a debounced listener. Most listeners call target.onViewClicked with
 * the clicked view; ll_sd_record alone calls onClickSdRecord with no argument. Each clickable view
 * is also kept in a private field, so unbind, which may run only once, can detach the listeners
 * after the activity's fields are nulled.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class FinalBalanceDetailEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null while bound; unbind checks it and sets it to null before doing anything else.
   */
  private FinalBalanceDetailEditActivity target;

  /**
   * Kept even though mTvDocumentsDateSet points at the same view, because unbind nulls that field
   * before detaching listeners.
   */
  private View view_tv_documents_date_set;

  private View view_tv_contract_tittle_set;

  private View view_tv_subject_set;

  private View view_tv_construct_type_set;

  private View view_tv_reward_list_set;

  private View view_tv_balanced_list_set;

  /**
   * Cancel and confirm have no activity field, so this is their only reference.
   */
  private View view_cancel_btn;

  private View view_confirm_btn;

  private View view_ll_ht_enclosure;

  private View view_ll_lsjs_enclosure;

  private View view_ll_gcqz_enclosure;

  private View view_ll_fh_money;

  /**
   * ll_zk_money and ll_bcxy are click-only and are held only in these private fields.
   */
  private View view_ll_zk_money;

  private View view_ll_bqjs_enclosure;

  private View view_tv_project_name_set;

  private View view_ll_bcxy;

  /**
   * The view behind mLlSdRecord, whose listener goes to onClickSdRecord rather than onViewClicked.
   */
  private View view_ll_sd_record;

  /**
   * The root is the window's decor view, so the activity's layout must be in place before this
   * runs.
   */
  public FinalBalanceDetailEditActivity_ViewBinding(FinalBalanceDetailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinalBalanceDetailEditActivity_ViewBinding(final FinalBalanceDetailEditActivity target, View source) {
    // The base binding completes before this class looks up its own views.
    super(target, source);

    this.target = target;

    // Reused for every clickable lookup; the listeners capture target, not this variable.
    View view;
    // Lookups throw when the id is missing or the view has another type; the quoted text names the
    // field in that error.
    target.mTvDocumentsNumSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_num_set, "field 'mTvDocumentsNumSet'", TextView.class);
    // Bound as an EditText, unlike the other document fields.
    target.mTvDocumentsNameSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_name_set, "field 'mTvDocumentsNameSet'", EditText.class);
    target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
    target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
    target.mTvContratDateSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
    // The amounts from here to mTvPayMoney are TextViews with no listener.
    target.mTvZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_zk_money, "field 'mTvZkMoney'", TextView.class);
    target.mTvFhMoney = Utils.findRequiredViewAsType(source, R.id.tv_fh_money, "field 'mTvFhMoney'", TextView.class);
    target.mTvBqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_bqm_money, "field 'mTvBqmMoney'", TextView.class);
    target.mTvSqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqm_money, "field 'mTvSqmMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    // Of the two money views here, only et_js_money is bound as an EditText; et_new_money is bound
    // as a TextView.
    target.mEtJsMoney = Utils.findRequiredViewAsType(source, R.id.et_js_money, "field 'mEtJsMoney'", EditText.class);
    target.mEtNewMoney = Utils.findRequiredViewAsType(source, R.id.et_new_money, "field 'mEtNewMoney'", TextView.class);
    // Plain LinearLayouts, bound without click handling.
    target.mLlSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'mLlSubject'", LinearLayout.class);
    target.mLlFhMoneym = Utils.findRequiredViewAsType(source, R.id.ll_fh_money_m, "field 'mLlFhMoneym'", LinearLayout.class);
    // Bound as plain View, so only generic View methods apply without a cast.
    target.mViewFh = Utils.findRequiredViewAsType(source, R.id.view_fh, "field 'mViewFh'", View.class);
    target.mViewSdRecord = Utils.findRequiredViewAsType(source, R.id.view_sd_record, "field 'mViewSdRecord'", View.class);
    // Found once, cast to TextView with the same id check, then given the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_documents_date_set, "field 'mTvDocumentsDateSet' and method 'onViewClicked'");
    target.mTvDocumentsDateSet = Utils.castView(view, R.id.tv_documents_date_set, "field 'mTvDocumentsDateSet'", TextView.class);
    view_tv_documents_date_set = view;
    // The debouncing listener ignores clicks that come before the main thread runs the re-enable
    // step posted by the last accepted click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All onViewClicked listeners share one method, which must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet' and method 'onViewClicked'");
    target.mTvContractTittleSet = Utils.castView(view, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
    view_tv_contract_tittle_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject_set, "field 'mTvSubjectSet' and method 'onViewClicked'");
    target.mTvSubjectSet = Utils.castView(view, R.id.tv_subject_set, "field 'mTvSubjectSet'", TextView.class);
    view_tv_subject_set = view;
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
    view = Utils.findRequiredView(source, R.id.tv_reward_list_set, "field 'mTvRewardListSet' and method 'onViewClicked'");
    target.mTvRewardListSet = Utils.castView(view, R.id.tv_reward_list_set, "field 'mTvRewardListSet'", TextView.class);
    view_tv_reward_list_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balanced_list_set, "field 'mTvBalancedListSet' and method 'onViewClicked'");
    target.mTvBalancedListSet = Utils.castView(view, R.id.tv_balanced_list_set, "field 'mTvBalancedListSet'", TextView.class);
    view_tv_balanced_list_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only: the view must exist, but no activity field receives it.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view_cancel_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm shares onViewClicked with cancel, so the id check in the activity separates them.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view_confirm_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The enclosure rows are both fields and click targets, so castView checks that each is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "field 'mLlHtEnclosure' and method 'onViewClicked'");
    target.mLlHtEnclosure = Utils.castView(view, R.id.ll_ht_enclosure, "field 'mLlHtEnclosure'", LinearLayout.class);
    view_ll_ht_enclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "field 'mLlLsjsEnclosure' and method 'onViewClicked'");
    target.mLlLsjsEnclosure = Utils.castView(view, R.id.ll_lsjs_enclosure, "field 'mLlLsjsEnclosure'", LinearLayout.class);
    view_ll_lsjs_enclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "field 'mLlGcqzEnclosure' and method 'onViewClicked'");
    target.mLlGcqzEnclosure = Utils.castView(view, R.id.ll_gcqz_enclosure, "field 'mLlGcqzEnclosure'", LinearLayout.class);
    view_ll_gcqz_enclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_fh_money is clickable, while ll_fh_money_m above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.ll_fh_money, "field 'mLlFhMoney' and method 'onViewClicked'");
    target.mLlFhMoney = Utils.castView(view, R.id.ll_fh_money, "field 'mLlFhMoney'", LinearLayout.class);
    view_ll_fh_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only; no field on the activity holds ll_zk_money.
    view = Utils.findRequiredView(source, R.id.ll_zk_money, "method 'onViewClicked'");
    view_ll_zk_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bqjs_enclosure, "field 'mLlBqjsEnclosure' and method 'onViewClicked'");
    target.mLlBqjsEnclosure = Utils.castView(view, R.id.ll_bqjs_enclosure, "field 'mLlBqjsEnclosure'", LinearLayout.class);
    view_ll_bqjs_enclosure = view;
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
    // Click-only, like ll_zk_money.
    view = Utils.findRequiredView(source, R.id.ll_bcxy, "method 'onViewClicked'");
    view_ll_bcxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to onClickSdRecord(), which receives no view, instead of onViewClicked; the view is
    // still stored in mLlSdRecord.
    view = Utils.findRequiredView(source, R.id.ll_sd_record, "field 'mLlSdRecord' and method 'onClickSdRecord'");
    target.mLlSdRecord = Utils.castView(view, R.id.ll_sd_record, "field 'mLlSdRecord'", LinearLayout.class);
    view_ll_sd_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSdRecord();
      }
    });
  }

  /**
   * Undoes the constructor in a fixed order: clear target, null each activity field, detach and
   * drop every listener, then run base cleanup.
   */
  @Override
  public void unbind() {
    FinalBalanceDetailEditActivity target = this.target;
    // A repeated unbind throws here, before touching any nulled reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any bound view.
    target.mTvDocumentsNumSet = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructTypeSet = null;
    target.mTvContractTittleSet = null;
    target.mTvDocumentsNameSet = null;
    target.mTvSubjectSet = null;
    target.mTvReceivingUnitSet = null;
    target.mTvPaymentUnitSet = null;
    target.mTvDocumentsDateSet = null;
    target.mTvContratDateSet = null;
    target.mTvBalancedListSet = null;
    target.mTvRewardListSet = null;
    target.mTvZkMoney = null;
    target.mTvFhMoney = null;
    target.mTvBqmMoney = null;
    target.mTvSqmMoney = null;
    target.mTvPayMoney = null;
    target.mEtJsMoney = null;
    target.mEtNewMoney = null;
    target.mLlSubject = null;
    target.mLlHtEnclosure = null;
    target.mLlLsjsEnclosure = null;
    target.mLlGcqzEnclosure = null;
    target.mLlFhMoneym = null;
    target.mLlFhMoney = null;
    target.mLlBqjsEnclosure = null;
    target.mViewFh = null;
    target.mViewSdRecord = null;
    // mLlSdRecord is nulled while its listener is still attached; that listener is detached below
    // through view_ll_sd_record.
    target.mLlSdRecord = null;

    // Listeners are detached through the private copies because the activity fields were just
    // nulled; each listener captured the activity, so this also drops that link.
    view_tv_documents_date_set.setOnClickListener(null);
    view_tv_documents_date_set = null;
    view_tv_contract_tittle_set.setOnClickListener(null);
    view_tv_contract_tittle_set = null;
    view_tv_subject_set.setOnClickListener(null);
    view_tv_subject_set = null;
    view_tv_construct_type_set.setOnClickListener(null);
    view_tv_construct_type_set = null;
    view_tv_reward_list_set.setOnClickListener(null);
    view_tv_reward_list_set = null;
    view_tv_balanced_list_set.setOnClickListener(null);
    view_tv_balanced_list_set = null;
    view_cancel_btn.setOnClickListener(null);
    view_cancel_btn = null;
    view_confirm_btn.setOnClickListener(null);
    view_confirm_btn = null;
    view_ll_ht_enclosure.setOnClickListener(null);
    view_ll_ht_enclosure = null;
    view_ll_lsjs_enclosure.setOnClickListener(null);
    view_ll_lsjs_enclosure = null;
    view_ll_gcqz_enclosure.setOnClickListener(null);
    view_ll_gcqz_enclosure = null;
    view_ll_fh_money.setOnClickListener(null);
    view_ll_fh_money = null;
    // ll_zk_money and ll_bcxy have no activity field, so only their listener and private reference
    // are cleared.
    view_ll_zk_money.setOnClickListener(null);
    view_ll_zk_money = null;
    view_ll_bqjs_enclosure.setOnClickListener(null);
    view_ll_bqjs_enclosure = null;
    view_tv_project_name_set.setOnClickListener(null);
    view_tv_project_name_set = null;
    view_ll_bcxy.setOnClickListener(null);
    view_ll_bcxy = null;
    view_ll_sd_record.setOnClickListener(null);
    view_ll_sd_record = null;

    // Base cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
