/*
 * Connects the contract settlement approval screen's views to fields and click handlers on the
 * activity, and later disconnects them. The constructor looks up each view by id under a root view
 * and stores it, cast when needed, in the activity's fields. Clickable views get listeners that
 * forward clicks to the activity's handler methods. The views that have listeners are also kept in
 * this object's own fields so that unbind can detach them. Build it once after the layout is in
 * place and call unbind once; a second unbind throws.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Extends the base MVP binding, so the base class's own fields are bound first and cleared last,
 * around this subclass's work.
 */
public class ContractSettlementShowApprovalActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private ContractSettlementShowApprovalActivity target;

  /**
   * This field and the ones below it hold each view that got a listener, so unbind can remove that
   * listener even when the activity has no field for the view.
   */
  private View viewProjectName;

  private View viewContractName;

  private View viewKm;

  private View viewJsDan;

  private View viewJfjd;

  private View viewApprovalRecord;

  private View viewZkMoney;

  private View viewFhMoney;

  private View viewPayRecord;

  private View viewSdRecord;

  private View viewApprovalRecordBc;

  private View viewSave;

  private View viewHtEnclosure;

  private View viewGcqzEnclosure;

  private View viewLsjsEnclosure;

  private View viewBqjsEnclosure;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the first required lookup fails.
   */
  public ContractSettlementShowApprovalActivity_ViewBinding(ContractSettlementShowApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSettlementShowApprovalActivity_ViewBinding(final ContractSettlementShowApprovalActivity target,
      View source) {
    // The base class binds its views against the same source before this class binds its own.
    super(target,source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error, so a layout change shows up as soon as the
    // screen opens.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    target.mViewNo = Utils.findRequiredView(source, R.id.view_no, "field 'mViewNo'");
    target.mViewKm = Utils.findRequiredView(source, R.id.view_km, "field 'mViewKm'");
    target.mEtDname = Utils.findRequiredViewAsType(source, R.id.et_d_name, "field 'mEtDname'", EditText.class);
    // For clickable fields the raw view is found once and kept here, then cast for the activity
    // field, so the field and the listener refer to the same instance.
    viewProjectName = Utils.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName' and method 'onLayoutClick'");
    target.mTvProjectName = Utils.castView(viewProjectName, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    // DebouncingOnClickListener drops a click that comes too soon after another debounced click,
    // so a quick double tap cannot start a handler twice.
    viewProjectName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because five rows share onLayoutClick: project name,
        // contract name, km, js dan and jfjd; the handler must tell them apart by the view.
        target.onLayoutClick(v);
      }
    });
    // MySpinner is the project's own spinner type, so the cast checks against it rather than the
    // framework spinner.
    target.mSpCtype = Utils.findRequiredViewAsType(source, R.id.sp_ctype, "field 'mSpCtype'", MySpinner.class);
    viewContractName = Utils.findRequiredView(source, R.id.tv_contract_name, "field 'mTvContractName' and method 'onLayoutClick'");
    target.mTvContractName = Utils.castView(viewContractName, R.id.tv_contract_name, "field 'mTvContractName'", TextView.class);
    viewContractName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    // The listener goes on the ll_km row rather than its text, so a tap anywhere on the row
    // reaches the handler.
    viewKm = Utils.findRequiredView(source, R.id.ll_km, "field 'mLlKm' and method 'onLayoutClick'");
    target.mLlKm = Utils.castView(viewKm, R.id.ll_km, "field 'mLlKm'", LinearLayout.class);
    viewKm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    target.mTvKmName = Utils.findRequiredViewAsType(source, R.id.tv_km_name, "field 'mTvKmName'", TextView.class);
    target.mTvScompany = Utils.findRequiredViewAsType(source, R.id.tv_s_company, "field 'mTvScompany'", TextView.class);
    target.mTvFcompany = Utils.findRequiredViewAsType(source, R.id.tv_f_company, "field 'mTvFcompany'", TextView.class);
    target.mSpCalType = Utils.findRequiredViewAsType(source, R.id.sp_cal_type, "field 'mSpCalType'", MySpinner.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCalcDate = Utils.findRequiredViewAsType(source, R.id.tv_calc_date, "field 'mTvCalcDate'", TextView.class);
    target.mImgCalc = Utils.findRequiredViewAsType(source, R.id.img_calc, "field 'mImgCalc'", ImageView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mImgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'mImgStart'", ImageView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mImgEnd = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'mImgEnd'", ImageView.class);
    target.mTvJsDan = Utils.findRequiredViewAsType(source, R.id.tv_js_dan, "field 'mTvJsDan'", TextView.class);
    target.mTvJfjd = Utils.findRequiredViewAsType(source, R.id.tv_jfjd, "field 'mTvJfjd'", TextView.class);
    target.mEtJsMoney = Utils.findRequiredViewAsType(source, R.id.et_js_money, "field 'mEtJsMoney'", EditText.class);
    target.mTvJsMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_js_money_name, "field 'mTvJsMoneyName'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mLlJsDanD = Utils.findRequiredViewAsType(source, R.id.ll_js_dan_d, "field 'mLlJsDanD'", LinearLayout.class);
    viewJsDan = Utils.findRequiredView(source, R.id.ll_js_dan, "field 'mLlJsDan' and method 'onLayoutClick'");
    target.mLlJsDan = Utils.castView(viewJsDan, R.id.ll_js_dan, "field 'mLlJsDan'", LinearLayout.class);
    viewJsDan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    target.mLlJfjdD = Utils.findRequiredViewAsType(source, R.id.ll_jfjd_d, "field 'mLlJfjdD'", LinearLayout.class);
    viewJfjd = Utils.findRequiredView(source, R.id.ll_jfjd, "field 'mLlJfjd' and method 'onLayoutClick'");
    target.mLlJfjd = Utils.castView(viewJfjd, R.id.ll_jfjd, "field 'mLlJfjd'", LinearLayout.class);
    viewJfjd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    // onClickApprovalDetail takes no argument, so this listener passes no view; only this row can
    // reach that handler.
    viewApprovalRecord = Utils.findRequiredView(source, R.id.ll_approval_record, "field 'mApprovalRecordLayout' and method 'onClickApprovalDetail'");
    target.mApprovalRecordLayout = Utils.castView(viewApprovalRecord, R.id.ll_approval_record, "field 'mApprovalRecordLayout'", LinearLayout.class);
    viewApprovalRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApprovalDetail();
      }
    });
    // Plain View fields such as this line are bound without a cast because the activity only needs
    // them as View, for example to change visibility.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line_approval, "field 'mViewLine'");
    target.mTvBqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_bqm_money, "field 'mTvBqmMoney'", TextView.class);
    target.mTvSqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqm_money, "field 'mTvSqmMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvBsMoney = Utils.findRequiredViewAsType(source, R.id.tv_bs_money, "field 'mTvBsMoney'", TextView.class);
    // The zk and fh money rows share onClickEnclosure with the four enclosure rows further down,
    // so that handler must branch on the view it receives.
    viewZkMoney = Utils.findRequiredView(source, R.id.ll_zk_money, "field 'mLlZkMoney' and method 'onClickEnclosure'");
    target.mLlZkMoney = Utils.castView(viewZkMoney, R.id.ll_zk_money, "field 'mLlZkMoney'", LinearLayout.class);
    viewZkMoney.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    viewFhMoney = Utils.findRequiredView(source, R.id.ll_fh_money, "field 'mLlFhMoney' and method 'onClickEnclosure'");
    target.mLlFhMoney = Utils.castView(viewFhMoney, R.id.ll_fh_money, "field 'mLlFhMoney'", LinearLayout.class);
    viewFhMoney.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    target.mViewZk = Utils.findRequiredView(source, R.id.view_zk, "field 'mViewZk'");
    target.mViewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'mViewFh'");
    // The pay record and sd record rows each call their own no-argument handler, so neither
    // handler gets a view.
    viewPayRecord = Utils.findRequiredView(source, R.id.ll_pay_record, "field 'mLlPayRecord' and method 'onClickPayRecord'");
    target.mLlPayRecord = Utils.castView(viewPayRecord, R.id.ll_pay_record, "field 'mLlPayRecord'", LinearLayout.class);
    viewPayRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPayRecord();
      }
    });
    target.mViewPayRecord = Utils.findRequiredView(source, R.id.view_pay_record, "field 'mViewPayRecord'");
    viewSdRecord = Utils.findRequiredView(source, R.id.ll_sd_record, "field 'mLlSdRecord' and method 'onClickSdRecord'");
    target.mLlSdRecord = Utils.castView(viewSdRecord, R.id.ll_sd_record, "field 'mLlSdRecord'", LinearLayout.class);
    viewSdRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSdRecord();
      }
    });
    target.mViewSdRecord = Utils.findRequiredView(source, R.id.view_sd_record, "field 'mViewSdRecord'");
    // The "m" rows are bound without listeners; only ll_zk_money and ll_fh_money take clicks.
    target.mLlZkMoneym = Utils.findRequiredViewAsType(source, R.id.ll_zk_money_m, "field 'mLlZkMoneym'", LinearLayout.class);
    target.mLlFhMoneym = Utils.findRequiredViewAsType(source, R.id.ll_fh_money_m, "field 'mLlFhMoneym'", LinearLayout.class);
    target.mTvZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_zk_money, "field 'mTvZkMoney'", TextView.class);
    target.mTvFhMoney = Utils.findRequiredViewAsType(source, R.id.tv_fh_money, "field 'mTvFhMoney'", TextView.class);
    target.mLlsyMoney = Utils.findRequiredViewAsType(source, R.id.ll_sy_money, "field 'mLlsyMoney'", LinearLayout.class);
    // The field name and the id differ here: mTvsyMoney is bound to tv_kjs_money, and the layout
    // must contain that id.
    target.mTvsyMoney = Utils.findRequiredViewAsType(source, R.id.tv_kjs_money, "field 'mTvsyMoney'", TextView.class);
    target.mViewsyMoney = Utils.findRequiredView(source, R.id.view_sy_money, "field 'mViewsyMoney'");
    // The second approval record row sends its clicks to onViewClicked with the view, not to
    // onClickApprovalDetail like the first row.
    viewApprovalRecordBc = Utils.findRequiredView(source, R.id.ll_approval_record_bc, "field 'mApprovalRecordLayoutBc' and method 'onViewClicked'");
    target.mApprovalRecordLayoutBc = Utils.castView(viewApprovalRecordBc, R.id.ll_approval_record_bc, "field 'mApprovalRecordLayoutBc'", LinearLayout.class);
    viewApprovalRecordBc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewLineBc = Utils.findRequiredView(source, R.id.view_line_approval_bc, "field 'mViewLineBc'");
    // The save button has no field on the activity; it is looked up only to attach onClickSave,
    // and its view is kept just so unbind can detach the listener.
    viewSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave(v);
      }
    });
    // The four enclosure rows (ht, gcqz, lsjs, bqjs) have no activity field either and share
    // onClickEnclosure with the zk and fh money rows.
    viewHtEnclosure = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "method 'onClickEnclosure'");
    viewHtEnclosure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    viewGcqzEnclosure = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "method 'onClickEnclosure'");
    viewGcqzEnclosure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    viewLsjsEnclosure = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "method 'onClickEnclosure'");
    viewLsjsEnclosure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    viewBqjsEnclosure = Utils.findRequiredView(source, R.id.ll_bqjs_enclosure, "method 'onClickEnclosure'");
    viewBqjsEnclosure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
  }

  /**
   * Undoes the binding in three steps: clears the activity's fields, removes listeners from the
   * held views and releases them, then lets the base class clear its own fields.
   */
  @Override
  public void unbind() {
    ContractSettlementShowApprovalActivity target = this.target;
    // Reading the field into a local and nulling it before any other work makes a second call fail
    // at this check rather than partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so handlers or
    // callbacks that run after unbind must check for null.
    target.mTvCode = null;
    target.mLlNo = null;
    target.mViewNo = null;
    target.mViewKm = null;
    target.mEtDname = null;
    target.mTvProjectName = null;
    target.mSpCtype = null;
    target.mTvContractName = null;
    target.mLlKm = null;
    target.mTvKmName = null;
    target.mTvScompany = null;
    target.mTvFcompany = null;
    target.mSpCalType = null;
    target.mTvDate = null;
    target.mTvCalcDate = null;
    target.mImgCalc = null;
    target.mTvStartDate = null;
    target.mImgStart = null;
    target.mTvEndDate = null;
    target.mImgEnd = null;
    target.mTvJsDan = null;
    target.mTvJfjd = null;
    target.mEtJsMoney = null;
    target.mTvJsMoneyName = null;
    target.mLlBtn = null;
    target.mLlJsDanD = null;
    target.mLlJsDan = null;
    target.mLlJfjdD = null;
    target.mLlJfjd = null;
    target.mApprovalRecordLayout = null;
    target.mViewLine = null;
    target.mTvBqmMoney = null;
    target.mTvSqmMoney = null;
    target.mTvPayMoney = null;
    target.mTvBsMoney = null;
    target.mLlZkMoney = null;
    target.mLlFhMoney = null;
    target.mViewZk = null;
    target.mViewFh = null;
    target.mLlPayRecord = null;
    target.mViewPayRecord = null;
    target.mLlSdRecord = null;
    target.mViewSdRecord = null;
    target.mLlZkMoneym = null;
    target.mLlFhMoneym = null;
    target.mTvZkMoney = null;
    target.mTvFhMoney = null;
    target.mLlsyMoney = null;
    target.mTvsyMoney = null;
    target.mViewsyMoney = null;
    target.mApprovalRecordLayoutBc = null;
    target.mViewLineBc = null;

    // Removing each listener matters because each anonymous listener holds the activity; a view
    // that lives on would otherwise keep the activity from being freed.
    viewProjectName.setOnClickListener(null);
    viewProjectName = null;
    viewContractName.setOnClickListener(null);
    viewContractName = null;
    viewKm.setOnClickListener(null);
    viewKm = null;
    viewJsDan.setOnClickListener(null);
    viewJsDan = null;
    viewJfjd.setOnClickListener(null);
    viewJfjd = null;
    viewApprovalRecord.setOnClickListener(null);
    viewApprovalRecord = null;
    viewZkMoney.setOnClickListener(null);
    viewZkMoney = null;
    viewFhMoney.setOnClickListener(null);
    viewFhMoney = null;
    viewPayRecord.setOnClickListener(null);
    viewPayRecord = null;
    viewSdRecord.setOnClickListener(null);
    viewSdRecord = null;
    viewApprovalRecordBc.setOnClickListener(null);
    viewApprovalRecordBc = null;
    // The save button and the four enclosure rows are released here as well, even though the
    // activity had no fields for them.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewHtEnclosure.setOnClickListener(null);
    viewHtEnclosure = null;
    viewGcqzEnclosure.setOnClickListener(null);
    viewGcqzEnclosure = null;
    viewLsjsEnclosure.setOnClickListener(null);
    viewLsjsEnclosure = null;
    viewBqjsEnclosure.setOnClickListener(null);
    viewBqjsEnclosure = null;

    // The base class clears its part last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
