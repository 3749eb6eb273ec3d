/*
 * Looks up seven views in the lease week-account add screen's layout by resource id, stores each
 * one in a field of the activity, and sets those fields back to null on unbind. The one-argument
 * constructor searches from the window's decor view and hands off to the two-argument constructor.
 * That constructor first lets the base binding do its own lookups. Only one unbind call is
 * allowed, because the first call clears the target and any later call throws.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseWeekAccountAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private LeaseWeekAccountAddActivity target;

    public LeaseWeekAccountAddActivity_ViewBinding(LeaseWeekAccountAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeaseWeekAccountAddActivity_ViewBinding(LeaseWeekAccountAddActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class; the quoted text names the field in that error.
        target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_lease_create_user_set, "field 'mTvUser'", TextView.class);
        target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detailed_list_title, "field 'mTvDetailTitle'", TextView.class);
        // This view is bound as an ImageView, so the layout must declare tv_lease_add with that
        // type or the lookup throws.
        target.mTvDetailadd = Utils.findRequiredViewAsType(source, R.id.tv_lease_add, "field 'mTvDetailadd'", ImageView.class);
        target.mDetailList = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mDetailList'", RecyclerView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mTvConfirm'", Button.class);
        target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_tittle, "field 'mAddLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LeaseWeekAccountAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails on the check above
        // instead of touching the activity again.
        this.target = null;

        target.mTvProjectNameSet = null;
        target.mTvUser = null;
        target.mTvDetailTitle = null;
        target.mTvDetailadd = null;
        target.mDetailList = null;
        target.mTvConfirm = null;
        target.mAddLayout = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
