/*
 * Binds the inspection screen's views by id into its fields and routes commit-button clicks to
 * onClickCommit through a debouncing listener. unbind reverses this: it clears every bound field
 * and the click listener, then lets the base class clear its own bindings.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.hzy.projectmanager.utils.MyEdittext;

public class WatchTaskDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WatchTaskDetailActivity target;

  private View viewCommit;

  public WatchTaskDetailActivity_ViewBinding(WatchTaskDetailActivity target) {
    // With no source view given, the window's decor view is searched for all the ids.
    this(target, target.getWindow().getDecorView());
  }

  public WatchTaskDetailActivity_ViewBinding(WatchTaskDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at once if the id is missing or the view has the wrong type.
    target.mTvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'mTvCheckName'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mRcvPic = Utils.findRequiredViewAsType(source, R.id.rcv_pic, "field 'mRcvPic'", RecyclerView.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.met_content, "field 'mEtContent'", MyEdittext.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClickCommit'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    // The debouncing listener drops taps that follow too quickly, which keeps rapid taps from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCommit();
      }
    });
  }

  @Override
  public void unbind() {
    WatchTaskDetailActivity target = this.target;
    // A second unbind fails fast because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckName = null;
    target.mRcvContent = null;
    target.mRcvPic = null;
    target.mLlError = null;
    target.mEtContent = null;
    target.mTvName = null;
    target.mTvProjectName = null;
    target.mTvLocation = null;
    target.mTvTime = null;
    target.mLlWater = null;
    target.mBtnCommit = null;

    // The click listener is removed so the button no longer keeps a reference back to the closed
    // screen.
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    super.unbind();
  }
}
