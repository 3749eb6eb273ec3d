package com.hzy.projectmanager.information.project.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

/**
 * Binds PaChongDetailActivity's views.
 */
public class PaChongDetailActivity_ViewBinding implements Unbinder {
    private PaChongDetailActivity target;

    public PaChongDetailActivity_ViewBinding(PaChongDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaChongDetailActivity_ViewBinding(final PaChongDetailActivity target, View source) {
        this.target = target;

        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mProjectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'mProjectNameTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mReleaseTimeTv = Utils.findRequiredViewAsType(source, R.id.release_time_tv, "field 'mReleaseTimeTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mAgencyTv = Utils.findRequiredViewAsType(source, R.id.agency_tv, "field 'mAgencyTv'", TextView.class);
        target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PaChongDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mProjectNameTv = null;
        target.mTypeTv = null;
        target.mAddressTv = null;
        target.mReleaseTimeTv = null;
        target.mTimeTv = null;
        target.mAgencyTv = null;
        target.mDescriptionTv = null;
    }
}
