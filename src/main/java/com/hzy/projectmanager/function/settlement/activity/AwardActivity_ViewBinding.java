/*
 * Wires the award form's views into AwardActivity's fields by id and hooks the date icon to
 * onViewClicked through a debouncing listener, after the base binding has bound its own views.
 * Every lookup is required, so a layout missing any of these ids fails during construction rather
 * than later. unbind clears the fields and the icon's listener once, then defers to the base
 * class.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class AwardActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private AwardActivity target;

  private View imgCalcView;

  public AwardActivity_ViewBinding(AwardActivity target) {
    // Searches from the decor view, so the activity's layout must already be attached to the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AwardActivity_ViewBinding(final AwardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSpAwardType = Utils.findRequiredViewAsType(source, R.id.sp_award_type, "field 'mSpAwardType'", MySpinner.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mAutoJcUser = Utils.findRequiredViewAsType(source, R.id.auto_jc_user, "field 'mAutoJcUser'", MyAutoCompleteEdittext.class);
    target.mTvJcDate = Utils.findRequiredViewAsType(source, R.id.tv_jc_date, "field 'mTvJcDate'", TextView.class);
    View view;
    // One lookup serves both the mImgCalc field and the click handler; the view is kept in
    // imgCalcView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.img_calc, "field 'mImgCalc' and method 'onViewClicked'");
    target.mImgCalc = Utils.castView(view, R.id.img_calc, "field 'mImgCalc'", ImageView.class);
    imgCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtDescripe = Utils.findRequiredViewAsType(source, R.id.et_descripe, "field 'mEtDescripe'", EditText.class);
    target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AwardActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpAwardType = null;
    target.mTvUser = null;
    target.mTvDate = null;
    target.mAutoJcUser = null;
    target.mTvJcDate = null;
    target.mImgCalc = null;
    target.mEtMoney = null;
    target.mEtDescripe = null;
    target.mTvInputCount = null;
    target.mRcvContent = null;
    target.mLlBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgCalcView.setOnClickListener(null);
    imgCalcView = null;

    // Runs last, so the base binding clears its views after this subclass has cleared its own.
    super.unbind();
  }
}
