/*
 * Assigns SearchDeviceActivity's tab strip, pager and search box fields from views looked up by
 * id, and nulls them on unbind, as a ButterKnife Unbinder.
 */
package com.hzy.projectmanager.information.search.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class SearchDeviceActivity_ViewBinding implements Unbinder {
    private SearchDeviceActivity target;

    /**
     * Uses the window's decor view as the root for lookups, so it must run after the activity's
     * layout has been set.
     */
    public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name is used in that error message.
        target.mTabFragmentFiv = Utils.findRequiredViewAsType(source, R.id.tab_fiv, "field 'mTabFragmentFiv'", FixedIndicatorView.class);
        target.mTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mTypeFragmentVp'", ViewPager.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        SearchDeviceActivity target = this.target;
        // The target reference is cleared before the fields, so a second unbind call throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabFragmentFiv = null;
        target.mTypeFragmentVp = null;
        target.mSearchEt = null;
    }
}
