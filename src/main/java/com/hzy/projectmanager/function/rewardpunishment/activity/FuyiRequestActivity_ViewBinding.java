/*
 * Connects FuyiRequestActivity's annotated fields to views in its layout and sends taps on
 * tv_record and draft_btn to onViewClicked through debouncing listeners. The base binding runs
 * first in the constructor and last in unbind. The one-argument constructor uses the window's
 * decor view as the root for the lookups. unbind nulls the fields and detaches both listeners, and
 * it works only once: target is cleared, so a second call throws IllegalStateException.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class FuyiRequestActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private FuyiRequestActivity target;

  /**
   * Kept so that unbind can remove the click listener even after the target's field has been
   * nulled.
   */
  private View viewTvRecord;

  private View viewDraftBtn;

  public FuyiRequestActivity_ViewBinding(FuyiRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuyiRequestActivity_ViewBinding(final FuyiRequestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id or the view has another
    // type.
    target.mEtNewBasis = Utils.findRequiredViewAsType(source, R.id.et_new_basis, "field 'mEtNewBasis'", EditText.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    view = Utils.findRequiredView(source, R.id.draft_btn, "field 'mDraftBtn' and method 'onViewClicked'");
    target.mDraftBtn = Utils.castView(view, R.id.draft_btn, "field 'mDraftBtn'", Button.class);
    viewDraftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FuyiRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNewBasis = null;
    target.mImageGv = null;
    target.mLine1 = null;
    target.mTvRecord = null;
    target.mLine2 = null;
    target.mDraftBtn = null;

    // Detaching the listeners drops the references they hold to target.
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewDraftBtn.setOnClickListener(null);
    viewDraftBtn = null;

    super.unbind();
  }
}
