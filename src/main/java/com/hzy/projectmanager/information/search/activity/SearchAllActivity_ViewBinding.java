/*
 * Assigns SearchAllActivity's three view fields from views looked up by id, and nulls them again
 * on unbind, as a ButterKnife Unbinder.
 */
package com.hzy.projectmanager.information.search.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SearchAllActivity_ViewBinding implements Unbinder {
    private SearchAllActivity target;

    /**
     * Uses the window's decor view as the root for lookups, so it must run after the activity's
     * layout has been set.
     */
    public SearchAllActivity_ViewBinding(SearchAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchAllActivity_ViewBinding(SearchAllActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name is used in that error message.
        target.mTabFragmentFiv = Utils.findRequiredViewAsType(source, R.id.materialsTab_fiv, "field 'mTabFragmentFiv'", ScrollIndicatorView.class);
        target.mTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.materialsType_vp, "field 'mTypeFragmentVp'", ViewPager.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        SearchAllActivity target = this.target;
        // The target reference is dropped before the fields are cleared, so a second unbind call
        // fails immediately instead of clearing them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabFragmentFiv = null;
        target.mTypeFragmentVp = null;
        target.mSearchEt = null;
    }
}
