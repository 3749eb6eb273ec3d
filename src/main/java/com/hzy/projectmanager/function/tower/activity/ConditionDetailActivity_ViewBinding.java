/*
 * Connects the view fields of ConditionDetailActivity to the views in its layout and clears them
 * again. The one-argument constructor searches under the window's decor view. The two-argument
 * constructor runs the parent binding first, then assigns each field by id through a required
 * lookup that also checks the view type. unbind clears the target reference before anything else,
 * so it works only once and a second call throws, then nulls every field before the parent binding
 * releases its own.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.TextProgressBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ConditionDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Bound activity; it is set to null by unbind and serves as the marker that bindings are gone.
     */
    private ConditionDetailActivity target;

    public ConditionDetailActivity_ViewBinding(ConditionDetailActivity target) {
        // The decor view is the window root, so any id in the activity's layout can be found under
        // it.
        this(target, target.getWindow().getDecorView());
    }

    public ConditionDetailActivity_ViewBinding(ConditionDetailActivity target, View source) {
        // The parent binding runs first with the same target and root.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mTorquePgb = Utils.findRequiredViewAsType(source, R.id.torque_pgb, "field 'mTorquePgb'", TextProgressBar.class);
        target.mWeightPgb = Utils.findRequiredViewAsType(source, R.id.weight_pgb, "field 'mWeightPgb'", TextProgressBar.class);
        target.mWindPgb = Utils.findRequiredViewAsType(source, R.id.wind_pgb, "field 'mWindPgb'", TextProgressBar.class);
        target.mTowerRotationTv = Utils.findRequiredViewAsType(source, R.id.tower_rotation_tv, "field 'mTowerRotationTv'", TextView.class);
        target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'mHeightTv'", TextView.class);
        target.mDipAngleTv = Utils.findRequiredViewAsType(source, R.id.dip_angle_tv, "field 'mDipAngleTv'", TextView.class);
        target.mSafeLiftingTv = Utils.findRequiredViewAsType(source, R.id.safe_lifting_tv, "field 'mSafeLiftingTv'", TextView.class);
        target.mSafeTorqueTv = Utils.findRequiredViewAsType(source, R.id.safe_torque_tv, "field 'mSafeTorqueTv'", TextView.class);
        target.mRateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'mRateTv'", TextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.tower_constraint, "field 'constraintLayout'", ConstraintLayout.class);
        target.bodyImage = Utils.findRequiredViewAsType(source, R.id.tower_body_iv, "field 'bodyImage'", ImageView.class);
        target.hookBottomIv = Utils.findRequiredViewAsType(source, R.id.tower_hook_bottom, "field 'hookBottomIv'", ImageView.class);
        target.hookCenterIv = Utils.findRequiredViewAsType(source, R.id.tower_hook_center, "field 'hookCenterIv'", ImageView.class);
        target.hookTopIv = Utils.findRequiredViewAsType(source, R.id.tower_hook_top, "field 'hookTopIv'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.tower_pointer_iv, "field 'imageView'", ImageView.class);
        target.tvBlackBoxId = Utils.findRequiredViewAsType(source, R.id.blackBoxIdTv, "field 'tvBlackBoxId'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ConditionDetailActivity target = this.target;
        // A second unbind fails here rather than clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from keeping its views after unbind.
        target.mTorquePgb = null;
        target.mWeightPgb = null;
        target.mWindPgb = null;
        target.mTowerRotationTv = null;
        target.mHeightTv = null;
        target.mDipAngleTv = null;
        target.mSafeLiftingTv = null;
        target.mSafeTorqueTv = null;
        target.mRateTv = null;
        target.constraintLayout = null;
        target.bodyImage = null;
        target.hookBottomIv = null;
        target.hookCenterIv = null;
        target.hookTopIv = null;
        target.imageView = null;
        target.tvBlackBoxId = null;
        target.mTimeTv = null;

        // The parent binding is released last, after this class's own fields.
        super.unbind();
    }
}
