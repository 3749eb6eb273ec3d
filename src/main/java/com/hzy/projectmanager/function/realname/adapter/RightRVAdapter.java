/*
 * Shows a list of date strings, each in the shared scroll item layout on a grey background.
 * setDates swaps in a new list and calls notifyDataSetChanged so all rows redraw; until it is
 * called, the adapter reports zero rows.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;

import java.util.List;

public class RightRVAdapter extends RecyclerView.Adapter<RightRVAdapter.Holder> {

    private final Context mContext;
    private RecyclerViewItemClickListener mOnItemClickListener;
    /**
     * Null until setDates is called; kept by reference as passed in.
     */
    private List<String> dates;

    public RightRVAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_scroll_analy, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The background is applied on every bind, so each recycled row also shows the grey.
        holder.mTabTv.setBackgroundColor(mContext.getResources().getColor(R.color.product_grey));
        holder.mTabTv.setText(dates.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dates == null?0:dates.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView mTabTv;

        Holder(@NonNull View itemView) {
            super(itemView);
            mTabTv = itemView.findViewById(R.id.tv_right_scroll);
        }

    }

    public void setOnItemClickListener(RecyclerViewItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row, without computing which items changed.
     */
    public void setDates(List<String> dates) {
        this.dates = dates;
        notifyDataSetChanged();
    }
}
