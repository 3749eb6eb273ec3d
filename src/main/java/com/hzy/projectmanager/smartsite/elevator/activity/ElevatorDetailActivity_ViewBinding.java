/*
 * Connects ElevatorDetailActivity's view fields to the views of its layout through ButterKnife and
 * clears them again. The constructor looks up each id under a source view and stores the cast view
 * into the matching activity field. unbind nulls the same fields and drops the target, so each
 * binding can be released only once.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.TextProgressBar;
import com.hzy.projectmanager.R;

/**
 * ElevatorDetailActivity ViewBinding
 */
public class ElevatorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as cleared.
     */
    private ElevatorDetailActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the activity's layout must
     * already be set on the window when this runs.
     */
    public ElevatorDetailActivity_ViewBinding(ElevatorDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: findRequiredViewAsType fails when the id is absent under source or
     * the view has another type, and the quoted field name goes into that error message.
     */
    public ElevatorDetailActivity_ViewBinding(ElevatorDetailActivity target, View source) {
        this.target = target;

        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvUserStatus'", TextView.class);
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        // The weight and height bars are TextProgressBar views from the base module, not plain
        // TextView.
        target.mPbarWeight = Utils.findRequiredViewAsType(source, R.id.pbar_weight, "field 'mPbarWeight'", TextProgressBar.class);
        target.mTvDuY = Utils.findRequiredViewAsType(source, R.id.tv_du_y, "field 'mTvDuY'", TextView.class);
        target.mTvDuRY = Utils.findRequiredViewAsType(source, R.id.tv_du__righty, "field 'mTvDuRY'", TextView.class);
        target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
        target.mPbarHeight = Utils.findRequiredViewAsType(source, R.id.pbar_height, "field 'mPbarHeight'", TextProgressBar.class);
        target.mFrontDoor = Utils.findRequiredViewAsType(source, R.id.front_door, "field 'mFrontDoor'", TextView.class);
        target.mBacktDoor = Utils.findRequiredViewAsType(source, R.id.back_door, "field 'mBacktDoor'", TextView.class);
        target.mSjjBodyIv = Utils.findRequiredViewAsType(source, R.id.sjj_body_iv, "field 'mSjjBodyIv'", ImageView.class);
        target.mSjjLeftIv = Utils.findRequiredViewAsType(source, R.id.sjj_left_iv, "field 'mSjjLeftIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElevatorDetailActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected even while the activity object itself
        // stays referenced.
        target.mTvNumber = null;
        target.mTvStatus = null;
        target.mTvTime = null;
        target.mTvName = null;
        target.mTvUserStatus = null;
        target.mTvWeight = null;
        target.mPbarWeight = null;
        target.mTvDuY = null;
        target.mTvDuRY = null;
        target.mTvHeight = null;
        target.mPbarHeight = null;
        target.mFrontDoor = null;
        target.mBacktDoor = null;
        target.mSjjBodyIv = null;
        target.mSjjLeftIv = null;
    }
}
