/*
 * Connects CompetitorDetailActivity's view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor lets the base class bind its own fields first, then assigns each field with a
 * required-view lookup that fails if the id is missing or has another type. unbind clears these
 * fields, then the base class's, and may run only once.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CompetitorDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, so a second unbind throws.
   */
  private CompetitorDetailActivity target;

  public CompetitorDetailActivity_ViewBinding(CompetitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorDetailActivity_ViewBinding(CompetitorDetailActivity target, View source) {
    // The base class binds its fields before this class assigns the activity's own.
    super(target, source);

    this.target = target;

    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
    target.mEtTbMoney = Utils.findRequiredViewAsType(source, R.id.et_tb_money, "field 'mEtTbMoney'", EditText.class);
    target.mEtYxMoney = Utils.findRequiredViewAsType(source, R.id.et_yx_money, "field 'mEtYxMoney'", EditText.class);
    target.mEtXfl = Utils.findRequiredViewAsType(source, R.id.et_xfl, "field 'mEtXfl'", EditText.class);
    target.mEtPcl = Utils.findRequiredViewAsType(source, R.id.et_pcl, "field 'mEtPcl'", EditText.class);
    target.mEtScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'mEtScore'", EditText.class);
    target.mEtDescripe = Utils.findRequiredViewAsType(source, R.id.et_descripe, "field 'mEtDescripe'", EditText.class);
    target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompetitorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mEtCompany = null;
    target.mEtTbMoney = null;
    target.mEtYxMoney = null;
    target.mEtXfl = null;
    target.mEtPcl = null;
    target.mEtScore = null;
    target.mEtDescripe = null;
    target.mTvInputCount = null;
    target.mLlBtn = null;

    // The base class's fields are released last, the reverse of the binding order.
    super.unbind();
  }
}
