/*
 * Binds the energy screen's layout views into fields of an EnergyActivity and sends taps on two
 * selector rows to its click methods. The constructor looks up each required view by id and stores
 * it on the target. It also keeps the two clickable rows so unbind can detach their listeners.
 * unbind may run only once: it clears every target field, removes both listeners and then lets the
 * parent binding clear its own fields.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EnergyActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EnergyActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the target's own fields have been
   * nulled.
   */
  private View selector1LayView, selector2LayView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public EnergyActivity_ViewBinding(EnergyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnergyActivity_ViewBinding(EnergyActivity target, View view) {
    super(target, view);
    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mSelector1Tv = Utils.findRequiredViewAsType(view, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
    target.mIndicator1Tv = Utils.findRequiredViewAsType(view, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
    // Looked up as a plain View first because the same view is stored as a LinearLayout field and
    // also given a listener; the description string names both uses for the error raised when the
    // id is missing.
    View selector1Lay = Utils.findRequiredView(view, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
    target.mSelector1Lay = Utils.castView(selector1Lay, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
    selector1LayView = selector1Lay;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a rapid double tap calls selector1LayoutClick once.
    selector1Lay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selector1LayoutClick();
      }
    });
    target.mSelector2Tv = Utils.findRequiredViewAsType(view, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
    target.mIndicator2Tv = Utils.findRequiredViewAsType(view, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
    View selector2Lay = Utils.findRequiredView(view, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
    target.mSelector2Lay = Utils.castView(selector2Lay, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
    selector2LayView = selector2Lay;
    selector2Lay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selector2LayoutClick();
      }
    });
    target.mOutsideFl = Utils.findRequiredViewAsType(view, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EnergyActivity target = this.target;
    // A second unbind finds target null and throws rather than running the cleanup twice.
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

    selector1LayView.setOnClickListener(null);
    selector1LayView = null;
    selector2LayView.setOnClickListener(null);
    selector2LayView = null;

    // Parent cleanup runs last, after this class's fields and listeners are released.
    super.unbind();
  }
}
