/*
 * Connects ProgressReportTreeDetailActivity's eleven view fields to their layout ids: nine text
 * labels, the feedback button and the MyProgress bar. All of them are cleared again in unbind.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.MyProgress;

public class ProgressReportTreeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already released.
   */
  private ProgressReportTreeDetailActivity target;

  @UiThread
  public ProgressReportTreeDetailActivity_ViewBinding(ProgressReportTreeDetailActivity target) {
    // With no root view, the window decor view is searched, which requires the activity's layout
    // to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportTreeDetailActivity_ViewBinding(ProgressReportTreeDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the stated type; a missing id
    // or wrong type fails here, with the field name in the message.
    target.mTvNumSet = Utils.findRequiredViewAsType(source, R.id.tv_num_set, "field 'mTvNumSet'", TextView.class);
    target.mTvDecrtieSet = Utils.findRequiredViewAsType(source, R.id.tv_decrtie_set, "field 'mTvDecrtieSet'", TextView.class);
    target.mTvProjectAllNumSet = Utils.findRequiredViewAsType(source, R.id.tv_project_all_num_set, "field 'mTvProjectAllNumSet'", TextView.class);
    target.mTvUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_set, "field 'mTvUnitSet'", TextView.class);
    target.mTvPraceSet = Utils.findRequiredViewAsType(source, R.id.tv_prace_set, "field 'mTvPraceSet'", TextView.class);
    target.mTvFinshSet = Utils.findRequiredViewAsType(source, R.id.tv_finsh_set, "field 'mTvFinshSet'", TextView.class);
    target.mTvOverSet = Utils.findRequiredViewAsType(source, R.id.tv_over_set, "field 'mTvOverSet'", TextView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The progress bar is looked up as the custom MyProgress type, so the pgsBar view in the
    // layout must be of that class.
    target.mPgsBar = Utils.findRequiredViewAsType(source, R.id.pgsBar, "field 'mPgsBar'", MyProgress.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProgressReportTreeDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the activity holds no
    // view references after unbinding.
    target.mTvNumSet = null;
    target.mTvDecrtieSet = null;
    target.mTvProjectAllNumSet = null;
    target.mTvUnitSet = null;
    target.mTvPraceSet = null;
    target.mTvFinshSet = null;
    target.mTvOverSet = null;
    target.mLoginBtn = null;
    target.mTvTime = null;
    target.mPgsBar = null;
    target.mTvNum = null;
  }
}
