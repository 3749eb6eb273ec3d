/*
 * Binds the views of an EnergyCompareActivity to its fields and later releases them. The
 * constructor runs the base binding, then looks up each view by id in the given root and casts it
 * to the field's type. unbind clears the same fields before calling the base unbind, so the two
 * lists must stay in step when a field is added or removed.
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

/**
 * @desc   : 能耗对比详情
 */
public class EnergyCompareActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EnergyCompareActivity target;

  public EnergyCompareActivity_ViewBinding(EnergyCompareActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  public EnergyCompareActivity_ViewBinding(EnergyCompareActivity target, View source) {
    // The base binding runs first, so the fields it handles are in place before these lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.tvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'tvZu'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.mTvExitBase = Utils.findRequiredViewAsType(source, R.id.tv_exit_base, "field 'mTvExitBase'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", RelativeLayout.class);
    target.mLlLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'mLlLeave'", LinearLayout.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
  }

  @Override
  public void unbind() {
    EnergyCompareActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZu = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvProject = null;
    target.tvType = null;
    target.tvEnterTime = null;
    target.tvLeaveTime = null;
    target.mTvExitBase = null;
    target.tvTotalPrice = null;
    target.mRcvContent = null;
    target.mSrlayout = null;
    target.mLlBase = null;
    target.mLlLeave = null;
    target.mTvModel = null;

    // Base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
