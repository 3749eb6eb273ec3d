/*
 * Finds the fourteen views of the device request detail screen by id and assigns them to the
 * activity's fields. unbind sets all of them back to null. No click listeners are attached here,
 * so releasing the binding only clears fields. The binding can be released once; a second unbind
 * throws.
 */
package com.hzy.projectmanager.information.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DeviceReqDetailActivity_ViewBinding implements Unbinder {
    private DeviceReqDetailActivity target;

    public DeviceReqDetailActivity_ViewBinding(DeviceReqDetailActivity target) {
        // Searches from the window's decor view, so these ids must be in the activity's content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceReqDetailActivity_ViewBinding(DeviceReqDetailActivity target, View source) {
        this.target = target;

        // Each lookup raises an error that names the quoted field when the id is absent or the
        // view is not of the given class.
        target.mEqTitleTv = Utils.findRequiredViewAsType(source, R.id.eq_title_tv, "field 'mEqTitleTv'", TextView.class);
        target.mEqTypeTv = Utils.findRequiredViewAsType(source, R.id.eq_type_tv, "field 'mEqTypeTv'", TextView.class);
        target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mReqTimeTv = Utils.findRequiredViewAsType(source, R.id.req_time_tv, "field 'mReqTimeTv'", TextView.class);
        target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", TextView.class);
        target.mLeaseCycleLayout = Utils.findRequiredViewAsType(source, R.id.lease_cycle_layout, "field 'mLeaseCycleLayout'", LinearLayout.class);
        target.mLeaseCycleTv = Utils.findRequiredViewAsType(source, R.id.lease_cycle_tv, "field 'mLeaseCycleTv'", TextView.class);
        target.mPositionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'mPositionTv'", TextView.class);
        target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
        target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
        target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeviceReqDetailActivity target = this.target;
        // Throws when bindings were already cleared, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first so that the check above catches any repeated call.
        this.target = null;

        target.mEqTitleTv = null;
        target.mEqTypeTv = null;
        target.mContactTv = null;
        target.mPriceTv = null;
        target.mTimeTv = null;
        target.mReqTimeTv = null;
        target.mModeTv = null;
        target.mLeaseCycleLayout = null;
        target.mLeaseCycleTv = null;
        target.mPositionTv = null;
        target.mNoteTv = null;
        target.mContactLayout = null;
        target.mMessageLayout = null;
        target.mLianxiLayout = null;
    }
}
