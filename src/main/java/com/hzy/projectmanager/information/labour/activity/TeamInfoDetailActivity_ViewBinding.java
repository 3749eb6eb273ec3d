/*
 * ButterKnife binding that fills TeamInfoDetailActivity's @BindView fields from its view tree and
 * later clears them. The constructor looks up each id under the given root view.
 * findRequiredViewAsType fails with a message naming the field if a view is absent or of another
 * type. unbind nulls every field, and it can succeed only once per binding.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class TeamInfoDetailActivity_ViewBinding implements Unbinder {
    private TeamInfoDetailActivity target;

    public TeamInfoDetailActivity_ViewBinding(TeamInfoDetailActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // view must already be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TeamInfoDetailActivity_ViewBinding(TeamInfoDetailActivity target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when R.id.name_tv is missing or is
        // not a TextView. The same holds for each lookup that follows.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.serice_tv, "field 'mServiceTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
        target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'mCountLayout'", LinearLayout.class);
        target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
        target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
        target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeamInfoDetailActivity target = this.target;
        // A second unbind call finds target already null and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind one-shot. The field assignments below then drop every
        // view reference the activity held.
        this.target = null;

        target.mNameTv = null;
        target.mTypeTv = null;
        target.mServiceTv = null;
        target.mAddressTv = null;
        target.mContactTv = null;
        target.mCountTv = null;
        target.mCountLayout = null;
        target.mDescriptionTv = null;
        target.mContactLayout = null;
        target.mMessageLayout = null;
        target.mLianxiLayout = null;
    }
}
