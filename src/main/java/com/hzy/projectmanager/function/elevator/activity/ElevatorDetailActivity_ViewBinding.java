/*
 * Looks up every view of the elevator detail screen by id in a source view and stores it in the
 * matching field of the target activity, and clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the source. Both constructors call the superclass
 * first, so base-class views are bound before these. unbind works once only: it nulls the stored
 * target first, so a second call throws instead of silently clearing nothing.
 */
package com.hzy.projectmanager.function.elevator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.TextProgressBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ElevatorDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; null after unbind, which marks the bindings as
   * cleared.
   */
  private ElevatorDetailActivity target;

  public ElevatorDetailActivity_ViewBinding(ElevatorDetailActivity target) {
    // The decor view is the root of the whole window, so any id inflated into the activity's
    // content view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ElevatorDetailActivity_ViewBinding(ElevatorDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvUserStatus'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    // Both progress bars are bound as TextProgressBar, so the layout must use that class for these
    // ids or the lookup throws.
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
    // Guards against a second unbind, or an unbind on an instance whose fields were never bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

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

    // Base-class bindings are released last, after this screen's own fields.
    super.unbind();
  }
}
