/*
 * Looks up the scroll indicator and the non-caching view pager in a view tree and stores them on a
 * CheckAndRecordActivity, after the base binding has run its own lookups; unbind reverses this by
 * nulling both fields and then letting the base binding clear its part.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;

import androidx.viewpager.widget.NoCacheViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CheckAndRecordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private CheckAndRecordActivity target;

    public CheckAndRecordActivity_ViewBinding(CheckAndRecordActivity target) {
        // With only the activity given, lookups search its window's decor view, which holds the
        // whole inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public CheckAndRecordActivity_ViewBinding(CheckAndRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mCheckTypeSiv = Utils.findRequiredViewAsType(source, R.id.checkType_siv, "field 'mCheckTypeSiv'", ScrollIndicatorView.class);
        target.mCheckTypeFragmentVp = Utils.findRequiredViewAsType(source, R.id.checkTypeFragment_vp, "field 'mCheckTypeFragmentVp'", NoCacheViewPager.class);
    }

    @Override
    public void unbind() {
        CheckAndRecordActivity target = this.target;
        // A second unbind call fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckTypeSiv = null;
        target.mCheckTypeFragmentVp = null;

        super.unbind();
    }
}
