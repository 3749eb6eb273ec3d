/*
 * Binds the views of a settlement detail screen's layout to fields of FinalBalanceDetailActivity
 * and routes their clicks back to that activity. The constructor looks up each view by resource id
 * under a root view, casts it to the field's type and assigns it. For clickable views it also
 * keeps a private reference and installs a debouncing listener that forwards to onViewClicked(v)
 * or onClickSdRecord(). unbind undoes all of this: it clears the activity's fields, detaches every
 * listener, drops the private references and then lets the base binding clean up its own. A
 * binding is built once and may be unbound only once.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Extends the base activity binding, so views that the base class binds are set up and cleared by
 * the superclass around the work done here.
 */
public class FinalBalanceDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null while the bindings are live. unbind sets it to null and uses that to detect a second
   * call.
   */
  private FinalBalanceDetailActivity target;

  /**
   * Each of these eleven fields holds a view that got a click listener, so unbind can detect the
   * listener later. For ll_zk_money, ll_bcxy and ll_sd_record this is the only reference kept,
   * since the activity has no field for them.
   */
  private View balancedListView;
  private View rewardListView;
  private View audioListView;
  private View fhMoneyView;
  private View htEnclosureView;
  private View gcqzEnclosureView;
  private View lsjsEnclosureView;
  private View bqjsEnclosureView;
  private View zkMoneyView;
  private View bcxyView;
  private View sdRecordView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * its window when this runs, or the required lookups throw.
   */
  public FinalBalanceDetailActivity_ViewBinding(FinalBalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinalBalanceDetailActivity_ViewBinding(final FinalBalanceDetailActivity target, View source) {
    // Runs the base binding first, so its views are bound before the ones below.
    super(target, source);

    this.target = target;

    // Reused scratch variable for views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted description only feeds that error message.
    target.mTvDocumentsNumSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_num_set, "field 'mTvDocumentsNumSet'", TextView.class);
    target.mTvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvmoney'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvConstructTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet'", TextView.class);
    target.mTvContractTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
    target.mTvDocumentsNameSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_name_set, "field 'mTvDocumentsNameSet'", TextView.class);
    target.mTvSubjectSet = Utils.findRequiredViewAsType(source, R.id.tv_subject_set, "field 'mTvSubjectSet'", TextView.class);
    target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
    target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
    target.mTvDocumentsDateSet = Utils.findRequiredViewAsType(source, R.id.tv_documents_date_set, "field 'mTvDocumentsDateSet'", TextView.class);
    target.mTvContractMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_contract_money_set, "field 'mTvContractMoneySet'", TextView.class);
    // Bound as EditText although the field name reads like a TextView, so the activity field's
    // declared type must accept an EditText.
    target.mTvBalancedMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_balanced_money_set, "field 'mTvBalancedMoneySet'", EditText.class);
    // Clickable views follow one pattern: find the raw view, cast it for the field, store the raw
    // view for unbind, then attach the listener. Changing the id in one of these steps but not the
    // others would bind and detach different views.
    view = Utils.findRequiredView(source, R.id.tv_balanced_list_set, "field 'mTvBalancedListSet' and method 'onViewClicked'");
    target.mTvBalancedListSet = Utils.castView(view, R.id.tv_balanced_list_set, "field 'mTvBalancedListSet'", TextView.class);
    balancedListView = view;
    // The debouncing listener drops rapid repeat taps, so the handler is not entered twice for one
    // quick double click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one onViewClicked can tell sources apart by id. All
        // ten listeners that call onViewClicked share it, and the activity must handle every one
        // of those ids there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_list_set, "field 'mTvRewardListSet' and method 'onViewClicked'");
    target.mTvRewardListSet = Utils.castView(view, R.id.tv_reward_list_set, "field 'mTvRewardListSet'", TextView.class);
    rewardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_list_set, "field 'mTvAudioListSet' and method 'onViewClicked'");
    target.mTvAudioListSet = Utils.castView(view, R.id.tv_audio_list_set, "field 'mTvAudioListSet'", TextView.class);
    audioListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain layout and text fields with no listener need no private reference, because unbind only
    // nulls them on the activity.
    target.mLlSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'mLlSubject'", LinearLayout.class);
    target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
    target.mTvZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_zk_money, "field 'mTvZkMoney'", TextView.class);
    target.mTvFhMoney = Utils.findRequiredViewAsType(source, R.id.tv_fh_money, "field 'mTvFhMoney'", TextView.class);
    target.mLlFhMoneym = Utils.findRequiredViewAsType(source, R.id.ll_fh_money_m, "field 'mLlFhMoneym'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fh_money, "field 'mLlFhMoney' and method 'onViewClicked'");
    target.mLlFhMoney = Utils.castView(view, R.id.ll_fh_money, "field 'mLlFhMoney'", LinearLayout.class);
    fhMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView without a type cast, so mViewFh is only a View; the same holds for mVMoney
    // and mViewPayRecord below.
    target.mViewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'mViewFh'");
    view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "field 'mLlHtEnclosure' and method 'onViewClicked'");
    target.mLlHtEnclosure = Utils.castView(view, R.id.ll_ht_enclosure, "field 'mLlHtEnclosure'", LinearLayout.class);
    htEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "field 'mLlGcqzEnclosure' and method 'onViewClicked'");
    target.mLlGcqzEnclosure = Utils.castView(view, R.id.ll_gcqz_enclosure, "field 'mLlGcqzEnclosure'", LinearLayout.class);
    gcqzEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "field 'mLlLsjsEnclosure' and method 'onViewClicked'");
    target.mLlLsjsEnclosure = Utils.castView(view, R.id.ll_lsjs_enclosure, "field 'mLlLsjsEnclosure'", LinearLayout.class);
    lsjsEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bqjs_enclosure, "field 'mLlBqjsEnclosure' and method 'onViewClicked'");
    target.mLlBqjsEnclosure = Utils.castView(view, R.id.ll_bqjs_enclosure, "field 'mLlBqjsEnclosure'", LinearLayout.class);
    bqjsEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNewSet = Utils.findRequiredViewAsType(source, R.id.tv_new_set, "field 'mTvNewSet'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mTvMoneyTittle = Utils.findRequiredViewAsType(source, R.id.tv_money_tittle, "field 'mTvMoneyTittle'", TextView.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    target.mVMoney = Utils.findRequiredView(source, R.id.v_money, "field 'mVMoney'");
    target.mTvContratDateSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
    target.mTvBqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_bqm_money, "field 'mTvBqmMoney'", TextView.class);
    target.mTvSqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqm_money, "field 'mTvSqmMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mLlPayRecord = Utils.findRequiredViewAsType(source, R.id.ll_pay_record, "field 'mLlPayRecord'", LinearLayout.class);
    target.mViewPayRecord = Utils.findRequiredView(source, R.id.view_pay_record, "field 'mViewPayRecord'");
    // Bound only for its click. The activity has no field for this view, and the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_zk_money, "method 'onViewClicked'");
    zkMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bcxy, "method 'onViewClicked'");
    bcxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The handler takes no argument, so the clicked view is not passed on; this view needs its own
    // method rather than the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sd_record, "method 'onClickSdRecord'");
    sdRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSdRecord();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    FinalBalanceDetailActivity target = this.target;
    // A second unbind, or unbind on an already-cleared binding, fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later line throws, a repeat call is still rejected.
    this.target = null;

    // Nulling every bound field lets the activity stop holding views of a torn-down layout. Each
    // field assigned in the constructor must also appear in this list.
    target.mTvDocumentsNumSet = null;
    target.mTvmoney = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructTypeSet = null;
    target.mTvContractTittleSet = null;
    target.mTvDocumentsNameSet = null;
    target.mTvSubjectSet = null;
    target.mTvReceivingUnitSet = null;
    target.mTvPaymentUnitSet = null;
    target.mTvDocumentsDateSet = null;
    target.mTvContractMoneySet = null;
    target.mTvBalancedMoneySet = null;
    target.mTvBalancedListSet = null;
    target.mTvRewardListSet = null;
    target.mTvAudioListSet = null;
    target.mLlSubject = null;
    target.llApproval = null;
    target.mTvZkMoney = null;
    target.mTvFhMoney = null;
    target.mLlFhMoneym = null;
    target.mLlFhMoney = null;
    target.mViewFh = null;
    target.mLlHtEnclosure = null;
    target.mLlGcqzEnclosure = null;
    target.mLlLsjsEnclosure = null;
    target.mLlBqjsEnclosure = null;
    target.mTvNewSet = null;
    target.mCancelBtn = null;
    target.mTvMoneyTittle = null;
    target.mLlMoney = null;
    target.mVMoney = null;
    target.mTvContratDateSet = null;
    target.mTvBqmMoney = null;
    target.mTvSqmMoney = null;
    target.mTvPayMoney = null;
    target.mLlPayRecord = null;
    target.mViewPayRecord = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity link.
    // The private reference is then dropped too. These calls assume the constructor finished,
    // since every stored view is dereferenced without a null check.
    balancedListView.setOnClickListener(null);
    balancedListView = null;
    rewardListView.setOnClickListener(null);
    rewardListView = null;
    audioListView.setOnClickListener(null);
    audioListView = null;
    fhMoneyView.setOnClickListener(null);
    fhMoneyView = null;
    htEnclosureView.setOnClickListener(null);
    htEnclosureView = null;
    gcqzEnclosureView.setOnClickListener(null);
    gcqzEnclosureView = null;
    lsjsEnclosureView.setOnClickListener(null);
    lsjsEnclosureView = null;
    bqjsEnclosureView.setOnClickListener(null);
    bqjsEnclosureView = null;
    zkMoneyView.setOnClickListener(null);
    zkMoneyView = null;
    bcxyView.setOnClickListener(null);
    bcxyView = null;
    sdRecordView.setOnClickListener(null);
    sdRecordView = null;

    // The base binding is cleared last, after this class has released everything it set up.
    super.unbind();
  }
}
