/*
 * ButterKnife binding that finds each annotated view of AwardEditActivity by id and assigns it to
 * the matching field. It also routes clicks on the calendar icon to onViewClicked through a
 * debouncing listener. Lookups use required-view helpers, so construction fails if the bound
 * layout lacks any of these ids. unbind clears every field and the click listener and may run only
 * once.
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

public class AwardEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private AwardEditActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View imgCalcView;

  /**
   * Binds against the window's decor view, which covers the whole inflated content tree.
   */
  public AwardEditActivity_ViewBinding(AwardEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardEditActivity_ViewBinding(final AwardEditActivity target, View source) {
    // The base binding runs first and handles the fields inherited from the base activity.
    super(target, source);

    this.target = target;

    target.mSpAwardType = Utils.findRequiredViewAsType(source, R.id.sp_award_type, "field 'mSpAwardType'", MySpinner.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mAutoJcUser = Utils.findRequiredViewAsType(source, R.id.auto_jc_user, "field 'mAutoJcUser'", MyAutoCompleteEdittext.class);
    target.mTvJcDate = Utils.findRequiredViewAsType(source, R.id.tv_jc_date, "field 'mTvJcDate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.img_calc, "field 'mImgCalc' and method 'onViewClicked'");
    target.mImgCalc = Utils.castView(view, R.id.img_calc, "field 'mImgCalc'", ImageView.class);
    imgCalcView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open two
    // date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    AwardEditActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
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

    imgCalcView.setOnClickListener(null);
    imgCalcView = null;

    super.unbind();
  }
}
