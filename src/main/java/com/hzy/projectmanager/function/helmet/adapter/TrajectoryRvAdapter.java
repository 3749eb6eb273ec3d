/*
 * Lists trajectory records, showing each record's point, record time and map name in one row. A
 * caller-supplied listener gets tap and long-press events with the row position. The list passed
 * to the constructor is shared, not copied. getContrailList returns that same list, so the caller
 * can look up the record behind a reported position or change the data.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.bean.TrajectoryListInfo;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;

import java.util.List;

/**
 * 轨迹管理适配器
 */
public class TrajectoryRvAdapter extends RecyclerView.Adapter<TrajectoryRvAdapter.TrajectoryHolder> {

    private Context mContext;
    /**
     * The same list object that getContrailList returns, so changes made through either reference
     * change what the adapter shows.
     */
    private List<TrajectoryListInfo> mContrailList;
    private RecyclerViewItemClickListener mOnItemClickListener;

    public TrajectoryRvAdapter(Context context, List<TrajectoryListInfo> contrailList) {
        mContext = context;
        mContrailList = contrailList;
    }

    @Override
    public TrajectoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trajectory, parent, false);
        return new TrajectoryHolder(view);
    }

    @Override
    public void onBindViewHolder(TrajectoryHolder holder, int position) {
        holder.pointTv.setText(mContrailList.get(position).getContrailPoint());
        holder.timeTv.setText(mContrailList.get(position).getRecordDateTime());
        holder.locationTv.setText(mContrailList.get(position).getProjectMapName());
        // The listener is checked at bind time. Rows bound before setOnItemClickListener get no
        // handlers until they are bound again.
        if (mOnItemClickListener != null) {
            // The handlers capture this bind's position, so they report the index the row had when
            // it was last bound.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onLongClick(position);
                // Returning false leaves the long press unconsumed, so releasing the finger can
                // also fire the click handler, and both callbacks run.
                return false;
            });
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mContrailList.size();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<TrajectoryListInfo> getContrailList() {
        return mContrailList;
    }

    class TrajectoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.location_tv)
        TextView locationTv;

        TrajectoryHolder(View itemView) {
            // ButterKnife.bind fills the three @BindView fields from the row view. Without it the
            // fields stay null and onBindViewHolder would fail.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
