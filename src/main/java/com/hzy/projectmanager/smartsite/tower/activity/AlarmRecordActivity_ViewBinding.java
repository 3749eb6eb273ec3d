/*
 * Binds the three views of AlarmRecordActivity by id, failing with the field's name if a required
 * view is missing, and clears them again on unbind. The one-argument constructor binds against the
 * activity window's decor view.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlarmRecordActivity_ViewBinding implements Unbinder {
  private AlarmRecordActivity target;

  public AlarmRecordActivity_ViewBinding(AlarmRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmRecordActivity_ViewBinding(AlarmRecordActivity target, View source) {
    this.target = target;

    target.mAlarmRv = Utils.findRequiredViewAsType(source, R.id.alarm_rv, "field 'mAlarmRv'", RecyclerView.class);
    target.mForecastRv = Utils.findRequiredViewAsType(source, R.id.forecast_rv, "field 'mForecastRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlarmRecordActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmRv = null;
    target.mForecastRv = null;
    target.refreshLayout = null;
  }
}
