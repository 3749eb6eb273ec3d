/*
 * Connects an activity to its layout. The constructor looks up required views under a root view,
 * stores sixteen of them in the activity's fields, and gives seven more views debounced click
 * listeners that all call target.onViewClicked. unbind reverses this: it clears the activity's
 * fields, detaches the listeners, then lets the base class unbind. unbind needs a completed
 * constructor and may run only once per instance.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EngineeringVisaDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private EngineeringVisaDetailActivity target;

  /**
   * This and the next six fields hold the click-bound views only so unbind can detach their
   * listeners; the activity gets no field for them.
   */
  private View viewTvVisaListSet;

  private View viewTvAudioListSet;

  private View viewFunctionBtn;

  private View viewLlHtEnclosure;

  private View viewLlGcqzEnclosure;

  private View viewLlLsjsEnclosure;

  private View viewLlBcxy;

  /**
   * Binds against the window's decor view, so the activity's content must already be set,
   * otherwise the required lookups below throw.
   */
  public EngineeringVisaDetailActivity_ViewBinding(EngineeringVisaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringVisaDetailActivity_ViewBinding(final EngineeringVisaDetailActivity target,
      View source) {
    // The base class binds its own views first; unbind reverses this order by calling super last.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested class;
    // the quoted text names the field only for that error message.
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    target.mTvVisaNumSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_num_set, "field 'mTvVisaNumSet'", TextView.class);
    target.mTvVisaNameSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_name_set, "field 'mTvVisaNameSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvConstructTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet'", TextView.class);
    target.mTvContractTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
    target.mTvContratNumSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_num_set, "field 'mTvContratNumSet'", TextView.class);
    target.mTvContractMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_contract_money_set, "field 'mTvContractMoneySet'", TextView.class);
    target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
    target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
    target.mTvVisaDateSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_date_set, "field 'mTvVisaDateSet'", TextView.class);
    target.mTvVisaMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_visa_money_set, "field 'mTvVisaMoneySet'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mTvContratDateSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
    target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
    // Looked up as a plain View, so no type check is made for this field.
    target.viewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'viewApproval'");
    // The text says method rather than field because this view is kept only to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_visa_list_set, "method 'onViewClicked'");
    viewTvVisaListSet = view;
    // A DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_list_set, "method 'onViewClicked'");
    viewTvAudioListSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn, "method 'onViewClicked'");
    viewFunctionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "method 'onViewClicked'");
    viewLlHtEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "method 'onViewClicked'");
    viewLlGcqzEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "method 'onViewClicked'");
    viewLlLsjsEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bcxy, "method 'onViewClicked'");
    viewLlBcxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and then nulling the field makes any second call fail on the check
    // below instead of touching cleared references.
    EngineeringVisaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after it is unbound; any later
    // use of them in the activity yields a NullPointerException.
    target.mTvFile = null;
    target.mTvVisaNumSet = null;
    target.mTvVisaNameSet = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructTypeSet = null;
    target.mTvContractTittleSet = null;
    target.mTvContratNumSet = null;
    target.mTvContractMoneySet = null;
    target.mTvReceivingUnitSet = null;
    target.mTvPaymentUnitSet = null;
    target.mTvVisaDateSet = null;
    target.mTvVisaMoneySet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvContratDateSet = null;
    target.llApproval = null;
    target.viewApproval = null;

    // Removing each listener drops the listener's reference to the activity before the stored view
    // reference is cleared.
    viewTvVisaListSet.setOnClickListener(null);
    viewTvVisaListSet = null;
    viewTvAudioListSet.setOnClickListener(null);
    viewTvAudioListSet = null;
    viewFunctionBtn.setOnClickListener(null);
    viewFunctionBtn = null;
    viewLlHtEnclosure.setOnClickListener(null);
    viewLlHtEnclosure = null;
    viewLlGcqzEnclosure.setOnClickListener(null);
    viewLlGcqzEnclosure = null;
    viewLlLsjsEnclosure.setOnClickListener(null);
    viewLlLsjsEnclosure = null;
    viewLlBcxy.setOnClickListener(null);
    viewLlBcxy = null;

    // Runs last so the base class's bindings outlive this class's, mirroring the constructor's
    // order.
    super.unbind();
  }
}
