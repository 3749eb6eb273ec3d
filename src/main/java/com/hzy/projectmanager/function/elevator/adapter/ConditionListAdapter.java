/*
 * Fills each row of the elevator condition list from one ElevatorConditionListBean: hoist box id,
 * driver name, elevator name and online status text. The row layout is passed in by the caller.
 */
package com.hzy.projectmanager.function.elevator.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.elevator.bean.ElevatorConditionListBean;

public class ConditionListAdapter extends BaseQuickAdapter<ElevatorConditionListBean, BaseViewHolder> {
    private Context mContext;

    public ConditionListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ElevatorConditionListBean data) {
        // The row's view ids do not match the data they get: tower_num_tv shows the hoist box id
        // and time_num_tv shows the driver name.
        viewHolder.setText(R.id.tower_num_tv, data.getHoistBoxId());
        viewHolder.setText(R.id.time_num_tv, data.getDriverName());
        viewHolder.setText(R.id.name_tv, data.getElevatorName());
        // The display string is shown; the raw onlineStatus value is not used for the row.
        viewHolder.setText(R.id.is_online, data.getOnlineStatusStr());
    }
}
