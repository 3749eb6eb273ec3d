/*
 * Binds DangerReviewActivity's nine annotated views and its save button to a layout using
 * ButterKnife. The constructor looks each view up by id under the source view, fails when one is
 * missing, and stores it in the activity. Save-button clicks are sent on to onViewClicked through
 * a debouncing listener. unbind clears every field and the listener, then unbinds the base class,
 * and throws if called again.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DangerReviewActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DangerReviewActivity target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View saveBtnView;

  public DangerReviewActivity_ViewBinding(DangerReviewActivity target) {
    // The window's decor view serves as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public DangerReviewActivity_ViewBinding(final DangerReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mMeasuresCategoryListRv = Utils.findRequiredViewAsType(source, R.id.measuresCategoryList_rv, "field 'mMeasuresCategoryListRv'", RecyclerView.class);
    target.mDangerNameTv = Utils.findRequiredViewAsType(source, R.id.dangerName_tv, "field 'mDangerNameTv'", TextView.class);
    target.mDangerImageGv = Utils.findRequiredViewAsType(source, R.id.dangerImage_gv, "field 'mDangerImageGv'", GridView.class);
    target.mModResultTv = Utils.findRequiredViewAsType(source, R.id.modResult_tv, "field 'mModResultTv'", TextView.class);
    target.mModImageGv = Utils.findRequiredViewAsType(source, R.id.modImage_gv, "field 'mModImageGv'", GridView.class);
    target.mReviewResultEt = Utils.findRequiredViewAsType(source, R.id.reviewResult_et, "field 'mReviewResultEt'", EditText.class);
    target.mReviewImageGv = Utils.findRequiredViewAsType(source, R.id.reviewImage_gv, "field 'mReviewImageGv'", GridView.class);
    // Both radio buttons are bound because onViewClicked reads which of them is checked to choose
    // the status code.
    target.mEligibleRbtn = Utils.findRequiredViewAsType(source, R.id.eligible_rbtn, "field 'mEligibleRbtn'", RadioButton.class);
    target.mIneligibleRbtn = Utils.findRequiredViewAsType(source, R.id.ineligible_rbtn, "field 'mIneligibleRbtn'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    // Clicks arriving before the listener's posted re-enable step has run are ignored, so a fast
    // double tap triggers one upload request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DangerReviewActivity target = this.target;
    // Fails loudly on a second call instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeasuresCategoryListRv = null;
    target.mDangerNameTv = null;
    target.mDangerImageGv = null;
    target.mModResultTv = null;
    target.mModImageGv = null;
    target.mReviewResultEt = null;
    target.mReviewImageGv = null;
    target.mEligibleRbtn = null;
    target.mIneligibleRbtn = null;

    // Detaching the listener drops the button's reference to the listener that calls back into the
    // activity; the base class unbinds afterwards.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    super.unbind();
  }
}
