/*
 * Butter Knife binding for the work-task screen. It assigns each annotated view field from the
 * layout and wires the two tab layouts to their click methods through debouncing listeners. unbind
 * clears those fields and listeners. The base binding runs first in the constructor and last in
 * unbind.
 */
package com.hzy.projectmanager.function.task.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WorkTaskActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WorkTaskActivity target;

  private View selector1View;
  private View selector2View;

  @UiThread
  public WorkTaskActivity_ViewBinding(WorkTaskActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTaskActivity_ViewBinding(final WorkTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing or has the wrong type, naming the field in its
    // message.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
    target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
    target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later.
    selector1View = view;
    // Debouncing drops clicks that arrive in rapid succession, so a quick double tap runs the tab
    // switch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selector1LayoutClick();
      }
    });
    target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
    target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
    target.mSelector2Lay = Utils.castView(view, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
    selector2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selector2LayoutClick();
      }
    });
    target.mOutsideFl = Utils.findRequiredViewAsType(source, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkTaskActivity target = this.target;
    // A second unbind call fails here, since the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mImgAdd = null;
    target.mSelector1Tv = null;
    target.mIndicator1Tv = null;
    target.mSelector1Lay = null;
    target.mSelector2Tv = null;
    target.mIndicator2Tv = null;
    target.mSelector2Lay = null;
    target.mOutsideFl = null;
    target.mLlHeader = null;

    // Listeners are detached so the views stop holding the activity through the captured target.
    selector1View.setOnClickListener(null);
    selector1View = null;
    selector2View.setOnClickListener(null);
    selector2View = null;

    super.unbind();
  }
}
