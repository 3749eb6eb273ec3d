/*
 * Fills PeopelInfoDetailActivity's seven TextView fields from views found by id under a root view.
 * Each lookup is required and type-checked, so a missing id or a non-TextView view throws during
 * construction. No click handlers are bound. unbind clears the fields once and fails on a second
 * call.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * Binds PeopelInfoDetailActivity's views.
 */
public class PeopelInfoDetailActivity_ViewBinding implements Unbinder {
    private PeopelInfoDetailActivity target;

    public PeopelInfoDetailActivity_ViewBinding(PeopelInfoDetailActivity target) {
        // The decor view is used as the root, so this must run after the activity has set its
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public PeopelInfoDetailActivity_ViewBinding(final PeopelInfoDetailActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message if this id cannot be found or
        // cast.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mSexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'mSexTv'", TextView.class);
        target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
        target.mJobNameTv = Utils.findRequiredViewAsType(source, R.id.jobname_tv, "field 'mJobNameTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mEducationTv = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'mEducationTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PeopelInfoDetailActivity target = this.target;
        // The target is cleared first, so any repeat call hits this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mSexTv = null;
        target.mAgeTv = null;
        target.mJobNameTv = null;
        target.mMoneyTv = null;
        target.mAddressTv = null;
        target.mEducationTv = null;
    }
}
