/*
 * Lists weekly lease accounts in a RecyclerView and lets the user mark entries to quit. Each row
 * shows code, entered or exited state, title, project, supplier, actual entry date, total duration
 * and total cost, with labels taken from string resources. The remove icon toggles the quit flag
 * of each bean directly in the list passed to setData. getData returns that same list, so the
 * caller reads the flags the user set there.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseWeekAccountAdapter extends RecyclerView.Adapter<LeaseWeekAccountAdapter.WeekAccountListHolder> {
    private Context mContext;
    private List<LeaseWeekAccountBean> data = new ArrayList<>();
    /**
     * Only this exact state string counts as entered; null or any other value is shown as exited
     * and hides the quit toggle.
     */
    private final String ENTER = "enter";

    public OnItemClickListener mOnItemClickListener;

    public LeaseWeekAccountAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<LeaseWeekAccountBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<LeaseWeekAccountBean> getData() {
        return  data;
    }

    @Override
    public WeekAccountListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_week_account_list,parent,false);
        WeekAccountListHolder holder = new WeekAccountListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WeekAccountListHolder holder, final int position) {
        holder.numTV.setText(data.get(position).getCode());
        if (ENTER.equals(data.get(position).getState())) {
            holder.stateTV.setText(mContext.getString(R.string.text_lease_week_account_state_enter));
            holder.removeImg.setVisibility(View.VISIBLE);
            holder.stateTV.setBackground(mContext.getDrawable(R.mipmap.icon_green_btn));
        } else {
            holder.stateTV.setText(mContext.getString(R.string.text_lease_week_account_state_exit));
            holder.removeImg.setVisibility(View.INVISIBLE);
            holder.stateTV.setBackground(mContext.getDrawable(R.mipmap.icon_yellow_btn));
        }
        holder.titleTV.setText(data.get(position).getName());
        holder.proTV.setText(mContext.getString(R.string.text_lease_week_material_add_project_title) + data.get(position).getProjectName());
        holder.userTV.setText(mContext.getString(R.string.supplier) + data.get(position).getSupplierName());
        // Both lines keep the first eleven characters of the entry date, indices 0 to 10. The
        // value must be non-null and at least that long, or substring throws.
        Log.d("LeaseWeekAccount","string = "+data.get(position).getActualEnterDate().substring(0,11));
        holder.creatDataTV.setText(mContext.getString(R.string.text_lease_week_account_joindate_title) + data.get(position).getActualEnterDate().substring(0,11));
        // Duration and cost are joined with their unit strings as they are, with no number
        // formatting.
        holder.planDataTV.setText(mContext.getString(R.string.text_use_duration_title) + data.get(position).getTotalDuration() + mContext.getString(R.string.text_company_day));
        holder.stateActionTV.setText(data.get(position).getTotalCost() + mContext.getString(R.string.text_company_money));

        // The icon's selected state mirrors the quit flag on every bind, so a recycled icon does
        // not show another row's choice.
        holder.removeImg.setSelected(data.get(position).isQuit());
        // A tap flips the bean's flag and updates this holder's icon directly, without notifying
        // the adapter. It uses the position captured when the row was bound.
        holder.removeImg.setOnClickListener(view -> {
            if (data.get(position).isQuit()) {
                data.get(position).setQuit(false);
                holder.removeImg.setSelected(false);
            } else {
                data.get(position).setQuit(true);
                holder.removeImg.setSelected(true);
            }
        });
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v,String type,String id);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    static class WeekAccountListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_week_number)
        TextView numTV;
        @BindView(R.id.tv_week_status)
        TextView stateTV;
        @BindView(R.id.tv_week_title)
        TextView titleTV;
        @BindView(R.id.tv_week_project)
        TextView proTV;
        @BindView(R.id.tv_week_supplier)
        TextView userTV;
        @BindView(R.id.tv_week_join_data)
        TextView creatDataTV;
        @BindView(R.id.tv_week_use_duration)
        TextView planDataTV;
        @BindView(R.id.tv_week_money)
        TextView stateActionTV;
        @BindView(R.id.img_week_remove)
        ImageView removeImg;

        WeekAccountListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
