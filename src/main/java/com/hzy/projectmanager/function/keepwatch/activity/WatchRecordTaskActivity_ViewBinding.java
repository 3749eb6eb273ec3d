/*
 * Binds the five record-point views to the activity's fields by id and type. unbind nulls them and
 * then releases the base binding. This binding sets no click listeners.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WatchRecordTaskActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WatchRecordTaskActivity target;

  public WatchRecordTaskActivity_ViewBinding(WatchRecordTaskActivity target) {
    // The decor view is used as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WatchRecordTaskActivity_ViewBinding(WatchRecordTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type.
    target.mTvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'mTvLineName'", TextView.class);
    target.mLlChangeTask = Utils.findRequiredViewAsType(source, R.id.ll_change_task, "field 'mLlChangeTask'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'mTvTaskTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchRecordTaskActivity target = this.target;
    // target marks whether the binding is live; unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineName = null;
    target.mLlChangeTask = null;
    target.mTvTime = null;
    target.mRcvContent = null;
    target.mTvTaskTime = null;

    super.unbind();
  }
}
