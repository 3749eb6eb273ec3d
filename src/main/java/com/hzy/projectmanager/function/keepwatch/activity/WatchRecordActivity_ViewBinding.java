/*
 * Binds the record screen's search box, the two tab selectors with their text and indicator views,
 * the fragment container and the header to fields on the activity. Clicks on the two selector
 * layouts go through ButterKnife debouncing listeners to selector1LayoutClick and
 * selector2LayoutClick. unbind nulls the fields, detaches both listeners and then releases the
 * base binding.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WatchRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WatchRecordActivity target;

  private View selector1LayView;

  private View selector2LayView;

  public WatchRecordActivity_ViewBinding(WatchRecordActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public WatchRecordActivity_ViewBinding(final WatchRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and throws if the id is missing or
    // the view has another type.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
    target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
    // The selector layouts are found and cast in two steps because the raw view is also kept for
    // removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
    target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
    selector1LayView = view;
    // The click handler takes no view argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selector1LayoutClick();
      }
    });
    target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
    target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
    target.mSelector2Lay = Utils.castView(view, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
    selector2LayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selector2LayoutClick();
      }
    });
    target.mOutsideFl = Utils.findRequiredViewAsType(source, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WatchRecordActivity target = this.target;
    // A null target means unbind already ran; a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mSelector1Tv = null;
    target.mIndicator1Tv = null;
    target.mSelector1Lay = null;
    target.mSelector2Tv = null;
    target.mIndicator2Tv = null;
    target.mSelector2Lay = null;
    target.mOutsideFl = null;
    target.mLlHeader = null;

    // Only the two selector layouts carry listeners, so they are the only views whose references
    // are kept here.
    selector1LayView.setOnClickListener(null);
    selector1LayView = null;
    selector2LayView.setOnClickListener(null);
    selector2LayView = null;

    super.unbind();
  }
}
