/*
 * Fills a horizontally scrolling strip of cells with the fields of one record. setDates turns a
 * BaseMaterialEntity into a list of strings according to its type and triggers a full redraw, and
 * each cell then shows one string. setOnItemClickListener stores a listener together with a fixed
 * position, and every cell reports that stored position when tapped, so one adapter instance
 * stands for one row of an outer list.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.realname.BaseMaterialEntity;
import com.hzy.modulebase.bean.realname.RecordEntity;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.RightScrollRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.ScrollViewHolder> {

    private final Context context;
    private List<String> mRightDates;
    private RightScrollRecyclerViewItemClickListener mRightScrollOnItemClickListener;
    private int mPosition;

    public RightScrollAdapter(Context context) {
        this.context = context;
    }

    /**
     * For type "labor_monitor" the entity is cast to RecordEntity, and five fields are added in
     * column order: card number, group, time, entity type and channel. Any other type gives an
     * empty list and so no cells. A null type makes the string switch throw NullPointerException.
     */
    public void setDates(BaseMaterialEntity recordResList) {
        ArrayList<String> strings = new ArrayList<>();
        switch (recordResList.getType()) {
            case "labor_monitor":
                RecordEntity record = (RecordEntity) recordResList;
                strings.add(record.getCardNum());
                strings.add(record.getGroup());
                strings.add(record.getTime());
                strings.add(record.getEntityType());
                strings.add(record.getChannel());
                break;
            default:
                break;
        }
        // Replaced even when empty, so cells from an earlier record are cleared.
        this.mRightDates = strings;


        notifyDataSetChanged();
    }

    @Override
    public ScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*设置item布局，并返回ScrollViewHolder */
        View view = LayoutInflater.from(context).inflate(R.layout.labourreal_item_scroll_analy, parent,false);
        ScrollViewHolder holder = new ScrollViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ScrollViewHolder holder, int position) {
        //右侧数据直接绑定
        holder.mTvScrollItem.setText(mRightDates.get(position));
        if (mRightScrollOnItemClickListener != null) {
            // Every cell passes the same stored mPosition, which identifies the outer row, not the
            // tapped cell's index.
            holder.itemView.setOnClickListener(v -> mRightScrollOnItemClickListener.onRightItemClick(mPosition));

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return mRightDates == null ? 0 : mRightDates.size();
    }

    static class ScrollViewHolder extends RecyclerView.ViewHolder {
        TextView mTvScrollItem;
        public ScrollViewHolder(View itemView) {
            super(itemView);
            mTvScrollItem = (TextView) itemView.findViewById(R.id.tv_right_scroll);
        }
    }

    /**
     * Call this before the cells are bound, because only a bind that finds a listener attaches a
     * click handler.
     */
    public void setOnItemClickListener(RightScrollRecyclerViewItemClickListener OnItemClickListener, int position) {
        this. mRightScrollOnItemClickListener = OnItemClickListener;
        this.mPosition = position;
    }
}
