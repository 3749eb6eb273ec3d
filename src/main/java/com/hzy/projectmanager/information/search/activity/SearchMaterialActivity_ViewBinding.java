/*
 * ButterKnife binding for SearchMaterialActivity: it looks up the tab strip, view pager and search
 * box by id and stores them in the activity's fields, and unbind sets those fields back to null.
 */
package com.hzy.projectmanager.information.search.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class SearchMaterialActivity_ViewBinding implements Unbinder {
  private SearchMaterialActivity target;

  public SearchMaterialActivity_ViewBinding(SearchMaterialActivity target) {
    // With no root view given, the lookups search from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMaterialActivity_ViewBinding(SearchMaterialActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception ButterKnife throws when a required view is
    // missing.
    target.mTabFragmentFiv = Utils.findRequiredViewAsType(source, R.id.tab_fiv, "field 'mTabFragmentFiv'", FixedIndicatorView.class);
    target.mTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mTypeFragmentVp'", ViewPager.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    SearchMaterialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabFragmentFiv = null;
    target.mTypeFragmentVp = null;
    target.mSearchEt = null;
  }
}
