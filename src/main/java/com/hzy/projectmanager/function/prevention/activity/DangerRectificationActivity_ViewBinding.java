/*
 * Connects DangerRectificationActivity's annotated fields and its save button to the views of a
 * layout using ButterKnife. The constructor finds each view by id under the source view and stores
 * it in the activity, failing when a required view is absent. It then routes save-button clicks to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DangerRectificationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private DangerRectificationActivity target;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View saveBtnView;

  public DangerRectificationActivity_ViewBinding(DangerRectificationActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DangerRectificationActivity_ViewBinding(final DangerRectificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mMeasuresCategoryListRv = Utils.findRequiredViewAsType(source, R.id.measuresCategoryList_rv, "field 'mMeasuresCategoryListRv'", RecyclerView.class);
    target.mDangerNameTv = Utils.findRequiredViewAsType(source, R.id.dangerName_tv, "field 'mDangerNameTv'", TextView.class);
    target.mDangerImageGv = Utils.findRequiredViewAsType(source, R.id.dangerImage_gv, "field 'mDangerImageGv'", GridView.class);
    target.mModResultEt = Utils.findRequiredViewAsType(source, R.id.modResult_et, "field 'mModResultEt'", EditText.class);
    target.mModImageGv = Utils.findRequiredViewAsType(source, R.id.modImage_gv, "field 'mModImageGv'", GridView.class);
    View view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step has
    // run. A quick double tap on save therefore calls onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DangerRectificationActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeasuresCategoryListRv = null;
    target.mDangerNameTv = null;
    target.mDangerImageGv = null;
    target.mModResultEt = null;
    target.mModImageGv = null;

    // The listener is removed so the button no longer holds the anonymous listener that refers to
    // the activity. The base class is unbound last.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    super.unbind();
  }
}
