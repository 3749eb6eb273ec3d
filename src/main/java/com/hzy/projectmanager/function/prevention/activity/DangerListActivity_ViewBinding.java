/*
 * Finds the fixed indicator and the view pager in a view tree, assigns them to
 * DangerListActivity's fields after the base binding's lookups, and nulls them on unbind before
 * handing back to the base class.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class DangerListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private DangerListActivity target;

    public DangerListActivity_ViewBinding(DangerListActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public DangerListActivity_ViewBinding(DangerListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mHiddenTypeFiv = Utils.findRequiredViewAsType(source, R.id.hiddenType_fiv, "field 'mHiddenTypeFiv'", FixedIndicatorView.class);
        target.mHiddenTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.hiddenTypeFragment_vp, "field 'mHiddenTypeFragmentVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DangerListActivity target = this.target;
        // Unbinding twice throws here because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHiddenTypeFiv = null;
        target.mHiddenTypeFragmentVp = null;

        super.unbind();
    }
}
