/*
 * Looks up the detail screen's views and assigns them to the fields of a
 * BidApprovalDetailActivity, wires its confirm button to onViewClicked, and releases all of it
 * again on unbind. The two-argument constructor searches each id under the given root view and
 * casts it to TextView or Button. The one-argument form uses the window's decor view as that root.
 * unbind nulls the same fields, detaches the click listener and then lets the base binding release
 * its own part. A binding can be unbound only once.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidApprovalDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private BidApprovalDetailActivity target;

  /**
   * Held apart from target.mConfirmBtn because unbind nulls that field first and still needs the
   * view afterwards to remove its listener.
   */
  private View confirmBtnView;

  public BidApprovalDetailActivity_ViewBinding(BidApprovalDetailActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public BidApprovalDetailActivity_ViewBinding(BidApprovalDetailActivity target, View source) {
    // The base binding runs first with the same root, so its views are in place before any field
    // of this screen is set.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name ends up in the error message.
    target.mTvBidCode = Utils.findRequiredViewAsType(source, R.id.tv_bid_code, "field 'mTvBidCode'", TextView.class);
    target.mTvBidProjectName = Utils.findRequiredViewAsType(source, R.id.tv_bid_project_name, "field 'mTvBidProjectName'", TextView.class);
    target.mTvBidCreater = Utils.findRequiredViewAsType(source, R.id.tv_bid_creater, "field 'mTvBidCreater'", TextView.class);
    target.mTvBidCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_bid_create_time, "field 'mTvBidCreateTime'", TextView.class);
    target.mTvBidState = Utils.findRequiredViewAsType(source, R.id.tv_bid_state, "field 'mTvBidState'", TextView.class);
    target.mTvBidStateProgress = Utils.findRequiredViewAsType(source, R.id.tv_bid_state_progress, "field 'mTvBidStateProgress'", TextView.class);
    target.mTvBidDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_date, "field 'mTvBidDate'", TextView.class);
    target.mTvBidLeader = Utils.findRequiredViewAsType(source, R.id.tv_bid_leader, "field 'mTvBidLeader'", TextView.class);
    target.mTvBidProAddress = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_address, "field 'mTvBidProAddress'", TextView.class);
    target.mTvBidProType = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_type, "field 'mTvBidProType'", TextView.class);
    target.mTvBidProNature = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_nature, "field 'mTvBidProNature'", TextView.class);
    target.mTvBidProInfo = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_info, "field 'mTvBidProInfo'", TextView.class);
    target.mTvBidBond = Utils.findRequiredViewAsType(source, R.id.tv_bid_bond, "field 'mTvBidBond'", TextView.class);
    target.mTvBidConMoney = Utils.findRequiredViewAsType(source, R.id.tv_bid_con_money, "field 'mTvBidConMoney'", TextView.class);
    target.mTvBidBusiCost = Utils.findRequiredViewAsType(source, R.id.tv_bid_busi_cost, "field 'mTvBidBusiCost'", TextView.class);
    target.mTvBidRate = Utils.findRequiredViewAsType(source, R.id.tv_bid_rate, "field 'mTvBidRate'", TextView.class);
    target.mTvBidBusiEmployer = Utils.findRequiredViewAsType(source, R.id.tv_bid_busi_employer, "field 'mTvBidBusiEmployer'", TextView.class);
    target.mTvBidConsUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_cons_unit, "field 'mTvBidConsUnit'", TextView.class);
    target.mTvBidProsUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_pros_unit, "field 'mTvBidProsUnit'", TextView.class);
    target.mTvBidDesignUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_design_unit, "field 'mTvBidDesignUnit'", TextView.class);
    target.mTvBidSupervisorUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_supervisor_unit, "field 'mTvBidSupervisorUnit'", TextView.class);
    target.mTvBidCooperationUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_cooperation_unit, "field 'mTvBidCooperationUnit'", TextView.class);
    target.mTvBidCompeteUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_compete_unit, "field 'mTvBidCompeteUnit'", TextView.class);
    target.mTvBidFile = Utils.findRequiredViewAsType(source, R.id.tv_bid_file, "field 'mTvBidFile'", TextView.class);
    target.mTvBidBook = Utils.findRequiredViewAsType(source, R.id.tv_bid_book, "field 'mTvBidBook'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mLineBidBook = Utils.findRequiredView(source, R.id.line_bid_book, "field 'mLineBidBook'");
    target.mTvBidFileBuy = Utils.findRequiredViewAsType(source, R.id.tv_bid_file_buy, "field 'mTvBidFileBuy'", TextView.class);
    target.mTvBidSelf = Utils.findRequiredViewAsType(source, R.id.tv_bid_self, "field 'mTvBidSelf'", TextView.class);
    target.mTvBidField = Utils.findRequiredViewAsType(source, R.id.tv_bid_field, "field 'mTvBidField'", TextView.class);
    target.mTvBidBidBond = Utils.findRequiredViewAsType(source, R.id.tv_bid_bid_bond, "field 'mTvBidBidBond'", TextView.class);
    target.mTvBidOpcost = Utils.findRequiredViewAsType(source, R.id.tv_bid_opcost, "field 'mTvBidOpcost'", TextView.class);
    target.mTvBidProRecord = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_record, "field 'mTvBidProRecord'", TextView.class);
    target.mTvBidMission = Utils.findRequiredViewAsType(source, R.id.tv_bid_mission, "field 'mTvBidMission'", TextView.class);
    target.mTvBidApprovalRecord = Utils.findRequiredViewAsType(source, R.id.tv_bid_approval_record, "field 'mTvBidApprovalRecord'", TextView.class);
    // A single lookup serves both the field and the click handler, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    confirmBtnView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidApprovalDetailActivity target = this.target;
    // A second unbind on the same binding fails here, before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above holds even if nulling a field fails partway.
    this.target = null;

    target.mTvBidCode = null;
    target.mTvBidProjectName = null;
    target.mTvBidCreater = null;
    target.mTvBidCreateTime = null;
    target.mTvBidState = null;
    target.mTvBidStateProgress = null;
    target.mTvBidDate = null;
    target.mTvBidLeader = null;
    target.mTvBidProAddress = null;
    target.mTvBidProType = null;
    target.mTvBidProNature = null;
    target.mTvBidProInfo = null;
    target.mTvBidBond = null;
    target.mTvBidConMoney = null;
    target.mTvBidBusiCost = null;
    target.mTvBidRate = null;
    target.mTvBidBusiEmployer = null;
    target.mTvBidConsUnit = null;
    target.mTvBidProsUnit = null;
    target.mTvBidDesignUnit = null;
    target.mTvBidSupervisorUnit = null;
    target.mTvBidCooperationUnit = null;
    target.mTvBidCompeteUnit = null;
    target.mTvBidFile = null;
    target.mTvBidBook = null;
    target.mLineBidBook = null;
    target.mTvBidFileBuy = null;
    target.mTvBidSelf = null;
    target.mTvBidField = null;
    target.mTvBidBidBond = null;
    target.mTvBidOpcost = null;
    target.mTvBidProRecord = null;
    target.mTvBidMission = null;
    target.mTvBidApprovalRecord = null;
    target.mConfirmBtn = null;

    // Removing the listener breaks the path from the button back to the activity through the
    // anonymous class.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;

    // Called last, so the base binding's views are released only after this screen's fields.
    super.unbind();
  }
}
