/*
 * Finds the indicator and pager views of MoneyWarningListActivity by id, checks their types and
 * stores them in its fields, then clears them on unbind. A missing view, or one of the wrong type,
 * fails at binding time. unbind works only once; a second call throws, and the base binding is
 * released last.
 */
package com.hzy.projectmanager.function.moneyWarning.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MoneyWarningListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private MoneyWarningListActivity target;

    public MoneyWarningListActivity_ViewBinding(MoneyWarningListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoneyWarningListActivity_ViewBinding(MoneyWarningListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mCheckupStatusSiv = Utils.findRequiredViewAsType(source, R.id.checkupStatus_siv, "field 'mCheckupStatusSiv'", ScrollIndicatorView.class);
        target.mCheckupStatusFragmentVp = Utils.findRequiredViewAsType(source, R.id.checkupStatusFragment_vp, "field 'mCheckupStatusFragmentVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the activity fields be cleared after the binding's own reference is
        // dropped.
        MoneyWarningListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckupStatusSiv = null;
        target.mCheckupStatusFragmentVp = null;

        super.unbind();
    }
}
