/*
 * Connects the layout of a contract settlement detail screen to the fields and click handlers of
 * its activity, and later undoes that connection. The full constructor looks up each required view
 * under a root view and stores it on the activity. For clickable views it also attaches a
 * debouncing listener that forwards to one of the activity's handler methods. The short
 * constructor uses the window's decor view as that root. Clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after nulling the activity's fields,
 * and then hands over to the base binding's unbind. Binding runs once per instance, and unbind
 * must follow at most once.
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

public class ContractSettlementDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * and also uses it as the already-unbound check.
   */
  private ContractSettlementDetailActivity target;

  /**
   * Each view* field keeps a view that was given a click listener, so unbind can remove that
   * listener. Some of these views, such as the save button and the four enclosure rows, have no
   * field on the activity and are reachable only from here.
   */
  private View viewProjectName;

  private View viewContractName;

  private View viewLlKm;

  private View viewImgCalc;

  private View viewImgStart;

  private View viewImgEnd;

  private View viewLlJsDan;

  private View viewLlJfjd;

  private View viewApprovalRecord;

  private View viewApprovalRecordBc;

  private View viewLlZkMoney;

  private View viewLlFhMoney;

  private View viewLlPayRecord;

  private View viewLlSdRecord;

  private View viewBtnSave;

  private View viewHtEnclosure;

  private View viewGcqzEnclosure;

  private View viewLsjsEnclosure;

  private View viewBqjsEnclosure;

  /**
   * Binds against the whole window by using its decor view as the search root. The activity's
   * content view must already be set, or the required lookups find nothing and throw.
   */
  public ContractSettlementDetailActivity_ViewBinding(ContractSettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSettlementDetailActivity_ViewBinding(final ContractSettlementDetailActivity target,
      View source) {
    // The base binding runs first, before any of this screen's own views are looked up.
    super(target, source);

    // Kept so that unbind clears the fields of this same activity.
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field or method, if the
    // id is absent under source. The AsType and castView variants also throw when the view is not
    // of the given class, for example when tv_code is not a TextView.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    // Plain View fields take no cast, so a view of any type with that id is accepted.
    target.mViewNo = Utils.findRequiredView(source, R.id.view_no, "field 'mViewNo'");
    target.mViewKm = Utils.findRequiredView(source, R.id.view_km, "field 'mViewKm'");
    target.mEtDname = Utils.findRequiredViewAsType(source, R.id.et_d_name, "field 'mEtDname'", EditText.class);
    // A reused holder for each view that needs both a field and a listener: the view is found
    // once, cast for the activity field, and kept in a view* field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName' and method 'onLayoutClick'");
    target.mTvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    viewProjectName = view;
    // The debouncing listener ignores a click on any debounced view that arrives before the
    // re-enable posted by an earlier debounced click has run, so a quick double tap triggers
    // onLayoutClick once. The anonymous listener captures target, which is why unbind must remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onLayoutClick is shared by the project name, contract name, ll_km, ll_js_dan and ll_jfjd
        // views, and it receives the clicked view so it can tell which one fired.
        target.onLayoutClick(v);
      }
    });
    // The MySpinner type is checked by the cast, so a plain Spinner with this id would throw here.
    target.mSpCtype = Utils.findRequiredViewAsType(source, R.id.sp_ctype, "field 'mSpCtype'", MySpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_name, "field 'mTvContractName' and method 'onLayoutClick'");
    target.mTvContractName = Utils.castView(view, R.id.tv_contract_name, "field 'mTvContractName'", TextView.class);
    viewContractName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_km, "field 'mLlKm' and method 'onLayoutClick'");
    target.mLlKm = Utils.castView(view, R.id.ll_km, "field 'mLlKm'", LinearLayout.class);
    viewLlKm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // onViewClicked serves img_calc, img_start, img_end and ll_approval_record_bc, which are
    // likewise told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.img_calc, "field 'mImgCalc' and method 'onViewClicked'");
    target.mImgCalc = Utils.castView(view, R.id.img_calc, "field 'mImgCalc'", ImageView.class);
    viewImgCalc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_start, "field 'mImgStart' and method 'onViewClicked'");
    target.mImgStart = Utils.castView(view, R.id.img_start, "field 'mImgStart'", ImageView.class);
    viewImgStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_end, "field 'mImgEnd' and method 'onViewClicked'");
    target.mImgEnd = Utils.castView(view, R.id.img_end, "field 'mImgEnd'", ImageView.class);
    viewImgEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvJsDan = Utils.findRequiredViewAsType(source, R.id.tv_js_dan, "field 'mTvJsDan'", TextView.class);
    target.mTvJfjd = Utils.findRequiredViewAsType(source, R.id.tv_jfjd, "field 'mTvJfjd'", TextView.class);
    target.mEtJsMoney = Utils.findRequiredViewAsType(source, R.id.et_js_money, "field 'mEtJsMoney'", EditText.class);
    target.mTvJsMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_js_money_name, "field 'mTvJsMoneyName'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mLlJsDanD = Utils.findRequiredViewAsType(source, R.id.ll_js_dan_d, "field 'mLlJsDanD'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_js_dan, "field 'mLlJsDan' and method 'onLayoutClick'");
    target.mLlJsDan = Utils.castView(view, R.id.ll_js_dan, "field 'mLlJsDan'", LinearLayout.class);
    viewLlJsDan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    target.mLlJfjdD = Utils.findRequiredViewAsType(source, R.id.ll_jfjd_d, "field 'mLlJfjdD'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jfjd, "field 'mLlJfjd' and method 'onLayoutClick'");
    target.mLlJfjd = Utils.castView(view, R.id.ll_jfjd, "field 'mLlJfjd'", LinearLayout.class);
    viewLlJfjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutClick(v);
      }
    });
    // Unlike the shared handlers, onClickApprovalDetail takes no argument, so the clicked view is
    // not passed on. The same holds for onClickPayRecord, onClickSdRecord and onClickSave.
    view = Utils.findRequiredView(source, R.id.ll_approval_record, "field 'mApprovalRecordLayout' and method 'onClickApprovalDetail'");
    target.mApprovalRecordLayout = Utils.castView(view, R.id.ll_approval_record, "field 'mApprovalRecordLayout'", LinearLayout.class);
    viewApprovalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApprovalDetail();
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line_approval, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.ll_approval_record_bc, "field 'mApprovalRecordLayoutBc' and method 'onViewClicked'");
    target.mApprovalRecordLayoutBc = Utils.castView(view, R.id.ll_approval_record_bc, "field 'mApprovalRecordLayoutBc'", LinearLayout.class);
    viewApprovalRecordBc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewLineBc = Utils.findRequiredView(source, R.id.view_line_approval_bc, "field 'mViewLineBc'");
    target.mTvBqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_bqm_money, "field 'mTvBqmMoney'", TextView.class);
    target.mTvSqmMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqm_money, "field 'mTvSqmMoney'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvBsMoney = Utils.findRequiredViewAsType(source, R.id.tv_bs_money, "field 'mTvBsMoney'", TextView.class);
    // onClickEnclosure is reached from six views: ll_zk_money, ll_fh_money and the four enclosure
    // rows bound near the end. Each one passes itself in as v.
    view = Utils.findRequiredView(source, R.id.ll_zk_money, "field 'mLlZkMoney' and method 'onClickEnclosure'");
    target.mLlZkMoney = Utils.castView(view, R.id.ll_zk_money, "field 'mLlZkMoney'", LinearLayout.class);
    viewLlZkMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fh_money, "field 'mLlFhMoney' and method 'onClickEnclosure'");
    target.mLlFhMoney = Utils.castView(view, R.id.ll_fh_money, "field 'mLlFhMoney'", LinearLayout.class);
    viewLlFhMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    target.mViewZk = Utils.findRequiredView(source, R.id.view_zk, "field 'mViewZk'");
    target.mViewFh = Utils.findRequiredView(source, R.id.view_fh, "field 'mViewFh'");
    view = Utils.findRequiredView(source, R.id.ll_pay_record, "field 'mLlPayRecord' and method 'onClickPayRecord'");
    target.mLlPayRecord = Utils.castView(view, R.id.ll_pay_record, "field 'mLlPayRecord'", LinearLayout.class);
    viewLlPayRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPayRecord();
      }
    });
    target.mViewPayRecord = Utils.findRequiredView(source, R.id.view_pay_record, "field 'mViewPayRecord'");
    view = Utils.findRequiredView(source, R.id.ll_sd_record, "field 'mLlSdRecord' and method 'onClickSdRecord'");
    target.mLlSdRecord = Utils.castView(view, R.id.ll_sd_record, "field 'mLlSdRecord'", LinearLayout.class);
    viewLlSdRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSdRecord();
      }
    });
    target.mViewSdRecord = Utils.findRequiredView(source, R.id.view_sd_record, "field 'mViewSdRecord'");
    target.mLlZkMoneym = Utils.findRequiredViewAsType(source, R.id.ll_zk_money_m, "field 'mLlZkMoneym'", LinearLayout.class);
    target.mLlFhMoneym = Utils.findRequiredViewAsType(source, R.id.ll_fh_money_m, "field 'mLlFhMoneym'", LinearLayout.class);
    target.mTvZkMoney = Utils.findRequiredViewAsType(source, R.id.tv_zk_money, "field 'mTvZkMoney'", TextView.class);
    target.mTvFhMoney = Utils.findRequiredViewAsType(source, R.id.tv_fh_money, "field 'mTvFhMoney'", TextView.class);
    target.mLlsyMoney = Utils.findRequiredViewAsType(source, R.id.ll_sy_money, "field 'mLlsyMoney'", LinearLayout.class);
    // mTvsyMoney is filled from the tv_kjs_money id, while its row and divider fields use the sy
    // ids.
    target.mTvsyMoney = Utils.findRequiredViewAsType(source, R.id.tv_kjs_money, "field 'mTvsyMoney'", TextView.class);
    target.mViewsyMoney = Utils.findRequiredView(source, R.id.view_sy_money, "field 'mViewsyMoney'");
    // From here on, the views get only a listener and no activity field, so the description names
    // just the method. The view* field is their only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "method 'onClickEnclosure'");
    viewHtEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "method 'onClickEnclosure'");
    viewGcqzEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "method 'onClickEnclosure'");
    viewLsjsEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bqjs_enclosure, "method 'onClickEnclosure'");
    viewBqjsEnclosure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnclosure(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractSettlementDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the binding counts as unbound even while the clearing
    // below is still in progress.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Any later use of
    // these fields in the activity then fails with a NullPointerException instead of touching
    // stale views.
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
    target.mApprovalRecordLayoutBc = null;
    target.mViewLineBc = null;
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

    // Each listener holds the activity through the captured target, so removing it from its view
    // breaks that reference. The constructor sets every view* field or throws, so none is null
    // here.
    viewProjectName.setOnClickListener(null);
    viewProjectName = null;
    viewContractName.setOnClickListener(null);
    viewContractName = null;
    viewLlKm.setOnClickListener(null);
    viewLlKm = null;
    viewImgCalc.setOnClickListener(null);
    viewImgCalc = null;
    viewImgStart.setOnClickListener(null);
    viewImgStart = null;
    viewImgEnd.setOnClickListener(null);
    viewImgEnd = null;
    viewLlJsDan.setOnClickListener(null);
    viewLlJsDan = null;
    viewLlJfjd.setOnClickListener(null);
    viewLlJfjd = null;
    viewApprovalRecord.setOnClickListener(null);
    viewApprovalRecord = null;
    viewApprovalRecordBc.setOnClickListener(null);
    viewApprovalRecordBc = null;
    viewLlZkMoney.setOnClickListener(null);
    viewLlZkMoney = null;
    viewLlFhMoney.setOnClickListener(null);
    viewLlFhMoney = null;
    viewLlPayRecord.setOnClickListener(null);
    viewLlPayRecord = null;
    viewLlSdRecord.setOnClickListener(null);
    viewLlSdRecord = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewHtEnclosure.setOnClickListener(null);
    viewHtEnclosure = null;
    viewGcqzEnclosure.setOnClickListener(null);
    viewGcqzEnclosure = null;
    viewLsjsEnclosure.setOnClickListener(null);
    viewLsjsEnclosure = null;
    viewBqjsEnclosure.setOnClickListener(null);
    viewBqjsEnclosure = null;

    // The base binding's unbind runs last, after this screen's fields and listeners are cleared,
    // which reverses the constructor, where the base ran first.
    super.unbind();
  }
}
