/*
 * Binds the record screen's RecyclerView and refresh layout from the inflated view tree into the
 * activity's fields, and clears them again on unbind.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElevatorAlarmRecordActivity_ViewBinding implements Unbinder {
    private ElevatorAlarmRecordActivity target;

    public ElevatorAlarmRecordActivity_ViewBinding(ElevatorAlarmRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fails fast if either id is missing or has the wrong type, so the activity's fields are
     * non-null after binding.
     */
    public ElevatorAlarmRecordActivity_ViewBinding(ElevatorAlarmRecordActivity target, View source) {
        this.target = target;

        target.mAlarmRv = Utils.findRequiredViewAsType(source, R.id.alarm_rv, "field 'mAlarmRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ElevatorAlarmRecordActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAlarmRv = null;
        target.refreshLayout = null;
    }
}
