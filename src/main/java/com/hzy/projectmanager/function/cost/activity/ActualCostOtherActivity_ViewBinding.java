/*
 * Connects ActualCostOtherActivity's annotated fields to views in the activity's layout and
 * releases them again. A binding made from the activity alone searches the window's decor view.
 * The two-argument constructor lets the base class bind its own views first, then finds each of
 * the twelve views by id and casts it to the field's type. unbind clears these fields, then lets
 * the base class clear its part.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ActualCostOtherActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; it is set to null on unbind to mark the binding as
   * released.
   */
  private ActualCostOtherActivity target;

  public ActualCostOtherActivity_ViewBinding(ActualCostOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActualCostOtherActivity_ViewBinding(ActualCostOtherActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws rather than leaving a
    // null field, and the quoted text names the field in the message.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvCbs = Utils.findRequiredViewAsType(source, R.id.tv_cbs, "field 'mTvCbs'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTjDate = Utils.findRequiredViewAsType(source, R.id.tv_tj_date, "field 'mTvTjDate'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ActualCostOtherActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mTvTitle = null;
    target.mTvProjectName = null;
    target.mTvCbs = null;
    target.mTvMoney = null;
    target.mTvTjDate = null;
    target.mTvDate = null;
    target.mTvCreate = null;
    target.mTvApproval = null;
    target.mTvRemark = null;
    target.mRcvContent = null;
    target.mTvTotalMoney = null;

    super.unbind();
  }
}
