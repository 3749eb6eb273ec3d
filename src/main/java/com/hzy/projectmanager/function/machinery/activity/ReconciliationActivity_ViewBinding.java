/*
 * Binds the reconciliation screen's views to the fields of a ReconciliationActivity, and clears
 * them again on unbind. The one-argument constructor looks views up in the activity's window decor
 * view, and the two-argument one looks in any given root. In both cases the base binding runs
 * first and binds the inherited fields. unbind is allowed once per binding: a second call finds
 * target null and throws.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReconciliationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held only between construction and unbind. A null value afterwards marks the binding as spent.
   */
  private ReconciliationActivity target;

  public ReconciliationActivity_ViewBinding(ReconciliationActivity target) {
    // Uses the whole window as the search root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ReconciliationActivity_ViewBinding(ReconciliationActivity target, View source) {
    // The superclass binds the fields declared for BaseMvpActivity before this class fills in the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A layout that drops or retypes any of these fifteen views
    // therefore fails at bind time rather than later.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'mTvZu'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'mTvMode'", TextView.class);
    target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'mTvEnterTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'mTvLeaveTime'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    // ll_base must be a RelativeLayout in the layout. Making it a LinearLayout would make this
    // lookup throw.
    target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", RelativeLayout.class);
    target.mLlLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'mLlLeave'", LinearLayout.class);
    target.mTvExitBase = Utils.findRequiredViewAsType(source, R.id.tv_exit_base, "field 'mTvExitBase'", TextView.class);
  }

  @Override
  public void unbind() {
    ReconciliationActivity target = this.target;
    // An unbind on an already-cleared binding stops here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds the view tree through these
    // fields.
    target.mTvNum = null;
    target.mTvZu = null;
    target.mTvName = null;
    target.mTvProject = null;
    target.mTvType = null;
    target.mTvMode = null;
    target.mTvEnterTime = null;
    target.mTvPayType = null;
    target.mTvTotalMoney = null;
    target.mTvLeaveTime = null;
    target.mRcvContent = null;
    target.mSrlayout = null;
    target.mLlBase = null;
    target.mLlLeave = null;
    target.mTvExitBase = null;

    // This class clears its own fields first, then the base class clears the inherited ones.
    super.unbind();
  }
}
