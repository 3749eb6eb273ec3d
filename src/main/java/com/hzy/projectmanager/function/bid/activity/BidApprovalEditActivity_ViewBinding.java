/*
 * Binds the edit activity's text views, edit fields, image, date row and draft button to its
 * fields with ButterKnife helpers, after the base class binds its own views. The draft button's
 * clicks go to onViewClicked through a debouncing listener. The activity constructor uses the
 * window's decor view as the lookup root; the other takes an explicit root. unbind may run only
 * once: it clears every field, detaches the click listener and then lets the base class release
 * its bindings.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class BidApprovalEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; a null value marks the bindings as already
   * cleared.
   */
  private BidApprovalEditActivity target;

  /**
   * Kept apart from target.mDraftBtn so unbind can still detach the listener after that field is
   * nulled.
   */
  private View viewDraftBtn;

  /**
   * Looks up ids across the whole window, so the layout must already be inflated or the required
   * lookups below fail.
   */
  public BidApprovalEditActivity_ViewBinding(BidApprovalEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidApprovalEditActivity_ViewBinding(final BidApprovalEditActivity target, View source) {
    // The base class binds its shared views before this class binds the screen's own.
    super(target, source);

    this.target = target;

    View view;
    // Each call finds the id under source and casts it to the given class; the quoted text names
    // the field in the exception thrown when the id is absent or of another type.
    target.mTvBidCode = Utils.findRequiredViewAsType(source, R.id.tv_bid_code, "field 'mTvBidCode'", TextView.class);
    target.mTvBidProjectName = Utils.findRequiredViewAsType(source, R.id.tv_bid_project_name, "field 'mTvBidProjectName'", TextView.class);
    target.mTvBidCreater = Utils.findRequiredViewAsType(source, R.id.tv_bid_creater, "field 'mTvBidCreater'", TextView.class);
    target.mTvBidCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_bid_create_time, "field 'mTvBidCreateTime'", TextView.class);
    target.mTvBidState = Utils.findRequiredViewAsType(source, R.id.tv_bid_state, "field 'mTvBidState'", TextView.class);
    target.mTvBidStateProgress = Utils.findRequiredViewAsType(source, R.id.tv_bid_state_progress, "field 'mTvBidStateProgress'", TextView.class);
    target.mTvBidDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_date, "field 'mTvBidDate'", TextView.class);
    target.mImgStaPeriod = Utils.findRequiredViewAsType(source, R.id.img_sta_period, "field 'mImgStaPeriod'", ImageView.class);
    target.mLlBidDate = Utils.findRequiredViewAsType(source, R.id.ll_bid_date, "field 'mLlBidDate'", LinearLayout.class);
    target.mTvBidLeader = Utils.findRequiredViewAsType(source, R.id.tv_bid_leader, "field 'mTvBidLeader'", TextView.class);
    // Although the id starts with tv_, the layout must supply an EditText here or the cast fails;
    // the same holds for the info, bond, money and cost fields below.
    target.mTvBidProAddress = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_address, "field 'mTvBidProAddress'", EditText.class);
    target.mTvBidProType = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_type, "field 'mTvBidProType'", TextView.class);
    target.mTvBidProNature = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_nature, "field 'mTvBidProNature'", TextView.class);
    target.mTvBidProInfo = Utils.findRequiredViewAsType(source, R.id.tv_bid_pro_info, "field 'mTvBidProInfo'", EditText.class);
    target.mTvBidBond = Utils.findRequiredViewAsType(source, R.id.tv_bid_bond, "field 'mTvBidBond'", EditText.class);
    target.mTvBidConMoney = Utils.findRequiredViewAsType(source, R.id.tv_bid_con_money, "field 'mTvBidConMoney'", EditText.class);
    target.mTvBidBusiCost = Utils.findRequiredViewAsType(source, R.id.tv_bid_busi_cost, "field 'mTvBidBusiCost'", EditText.class);
    target.mTvBidBusiEmployer = Utils.findRequiredViewAsType(source, R.id.tv_bid_busi_employer, "field 'mTvBidBusiEmployer'", TextView.class);
    target.mEtBidBusiEmployer = Utils.findRequiredViewAsType(source, R.id.et_bid_busi_employer, "field 'mEtBidBusiEmployer'", EditText.class);
    target.mTvBidConsUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_cons_unit, "field 'mTvBidConsUnit'", TextView.class);
    target.mEtBidConsUnit = Utils.findRequiredViewAsType(source, R.id.et_bid_cons_unit, "field 'mEtBidConsUnit'", EditText.class);
    target.mTvBidProsUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_pros_unit, "field 'mTvBidProsUnit'", TextView.class);
    target.mEtBidProsUnit = Utils.findRequiredViewAsType(source, R.id.et_bid_pros_unit, "field 'mEtBidProsUnit'", EditText.class);
    target.mTvBidDesignUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_design_unit, "field 'mTvBidDesignUnit'", TextView.class);
    target.mEtBidDesignUnit = Utils.findRequiredViewAsType(source, R.id.et_bid_design_unit, "field 'mEtBidDesignUnit'", EditText.class);
    // Field mEtBidRate is bound to id tv_bid_rate and must be an EditText.
    target.mEtBidRate = Utils.findRequiredViewAsType(source, R.id.tv_bid_rate, "field 'mEtBidRate'", EditText.class);
    target.mTvBidSupervisorUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_supervisor_unit, "field 'mTvBidSupervisorUnit'", TextView.class);
    target.mEtBidSupervisorUnit = Utils.findRequiredViewAsType(source, R.id.et_bid_supervisor_unit, "field 'mEtBidSupervisorUnit'", EditText.class);
    target.mTvBidCooperationUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_cooperation_unit, "field 'mTvBidCooperationUnit'", TextView.class);
    target.mTvBidCompeteUnit = Utils.findRequiredViewAsType(source, R.id.tv_bid_compete_unit, "field 'mTvBidCompeteUnit'", TextView.class);
    target.mTvBidFile = Utils.findRequiredViewAsType(source, R.id.tv_bid_file, "field 'mTvBidFile'", TextView.class);
    // Lookup and cast are separate steps because one view serves as both the field and the click
    // source, as the description string says.
    view = Utils.findRequiredView(source, R.id.draft_btn, "field 'mDraftBtn' and method 'onViewClicked'");
    target.mDraftBtn = Utils.castView(view, R.id.draft_btn, "field 'mDraftBtn'", Button.class);
    viewDraftBtn = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity can tell which control fired.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BidApprovalEditActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields sees null.
    target.mTvBidCode = null;
    target.mTvBidProjectName = null;
    target.mTvBidCreater = null;
    target.mTvBidCreateTime = null;
    target.mTvBidState = null;
    target.mTvBidStateProgress = null;
    target.mTvBidDate = null;
    target.mImgStaPeriod = null;
    target.mLlBidDate = null;
    target.mTvBidLeader = null;
    target.mTvBidProAddress = null;
    target.mTvBidProType = null;
    target.mTvBidProNature = null;
    target.mTvBidProInfo = null;
    target.mTvBidBond = null;
    target.mTvBidConMoney = null;
    target.mTvBidBusiCost = null;
    target.mTvBidBusiEmployer = null;
    target.mEtBidBusiEmployer = null;
    target.mTvBidConsUnit = null;
    target.mEtBidConsUnit = null;
    target.mTvBidProsUnit = null;
    target.mEtBidProsUnit = null;
    target.mTvBidDesignUnit = null;
    target.mEtBidDesignUnit = null;
    target.mEtBidRate = null;
    target.mTvBidSupervisorUnit = null;
    target.mEtBidSupervisorUnit = null;
    target.mTvBidCooperationUnit = null;
    target.mTvBidCompeteUnit = null;
    target.mTvBidFile = null;
    target.mDraftBtn = null;

    // The listener captures target, so removing it stops the button from holding on to the
    // activity.
    viewDraftBtn.setOnClickListener(null);
    viewDraftBtn = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
