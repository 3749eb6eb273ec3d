/*
 * Connects ManageIncomeActivity's tab strip and pager to the ab_fiv and viewpager ids, and clears
 * them in unbind after the base binding's own setup.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ManageIncomeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private ManageIncomeActivity target;

    public ManageIncomeActivity_ViewBinding(ManageIncomeActivity target) {
        // Uses the window's decor view as the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ManageIncomeActivity_ViewBinding(ManageIncomeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups fail if their id is missing or the view is another type, so the layout must
        // define ab_fiv and viewpager.
        target.mAbFiv = Utils.findRequiredViewAsType(source, R.id.ab_fiv, "field 'mAbFiv'", FixedIndicatorView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ManageIncomeActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAbFiv = null;
        target.mViewpager = null;

        super.unbind();
    }
}
