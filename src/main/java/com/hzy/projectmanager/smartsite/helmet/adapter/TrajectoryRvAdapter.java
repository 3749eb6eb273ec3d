/*
 * Shows trajectory entries in a RecyclerView, with one inflated row per TrajectoryListInfo. Each
 * row shows the entry's point, record time and map name. Row click and long-click handlers go to
 * an optional listener, reporting the row's position. The list is held by reference and returned
 * by getContrailList, so callers change the data through it and must then notify the adapter.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.smartsite.helmet.bean.TrajectoryListInfo;

import java.util.List;

/**
 * @Description: RecyclerView Trajectory Adapter
 */

public class TrajectoryRvAdapter extends RecyclerView.Adapter<TrajectoryRvAdapter.TrajectoryHolder> {

    private final Context mContext;
    private final List<TrajectoryListInfo> mContrailList;
    /**
     * Optional, and null until setOnItemClickListener is called; while it is null, rows get no
     * handlers.
     */
    private RecyclerViewItemClickListener mOnItemClickListener;

    public TrajectoryRvAdapter(Context context, List<TrajectoryListInfo> contrailList) {
        this.mContext = context;
        this.mContrailList = contrailList;
    }

    @Override
    public TrajectoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.helmet_item_trajectory, parent, false);
        return new TrajectoryHolder(view);
    }

    @Override
    public void onBindViewHolder(TrajectoryHolder holder, final int position) {
        holder.pointTv.setText(mContrailList.get(position).getContrailPoint());
        holder.timeTv.setText(mContrailList.get(position).getRecordDateTime());
        holder.locationTv.setText(mContrailList.get(position).getProjectMapName());
        // Handlers are attached only when a listener exists at bind time, so a listener set later
        // reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            // The click reports the position captured when the row was bound.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onLongClick(position);
                // Returning true consumes the long click, so the view does not also handle it
                // as a normal click.
                return true;
            });
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mContrailList.size();
    }

    /**
     * Returns the same list the adapter displays, not a copy.
     */
    public List<TrajectoryListInfo> getContrailList() {
        return mContrailList;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; ButterKnife fills the annotated
     * fields in the constructor.
     */
    class TrajectoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.location_tv)
        TextView locationTv;

        TrajectoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
