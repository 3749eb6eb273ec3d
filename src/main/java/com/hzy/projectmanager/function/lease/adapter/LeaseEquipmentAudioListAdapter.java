/*
 * Shows equipment ledger rows in a RecyclerView from a list of LeaseWeekAccountBean given to
 * setData. onCreateViewHolder inflates one row layout and the holder binds its views.
 * onBindViewHolder then writes each bean's fields into those views, most behind a string-resource
 * prefix. A tap on a row is passed to the OnItemClickListener with that row's position and bean.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * 设备账单台账
 */
public class LeaseEquipmentAudioListAdapter extends RecyclerView.Adapter<LeaseEquipmentAudioListAdapter.WeekAccountListHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData. setData stores the caller's list
     * itself, so getData returns that same list.
     */
    private List<LeaseWeekAccountBean> data = new ArrayList<>();
    /**
     * State value that selects the green entered badge. Any other state, including null, takes the
     * yellow exit badge, because equals is called on this constant rather than on the bean's
     * value.
     */
    public final String ENTER = "enter";

    public OnItemClickListener mOnItemClickListener;

    public LeaseEquipmentAudioListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<LeaseWeekAccountBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<LeaseWeekAccountBean> getData() {
        return data;
    }


    @Override
    public WeekAccountListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_equipment_account_list, parent, false);
        return new WeekAccountListHolder(view);
    }

    /**
     * Reads the bean at position for each field. A null or empty supplier name shows as nothing
     * after its prefix. The entry date keeps only its first 11 characters, so it must have at
     * least that many; a yyyy-MM-dd HH:mm:ss value keeps its date and the space after it. The
     * total cost is followed by the money unit string.
     */
    @Override
    public void onBindViewHolder(WeekAccountListHolder holder, int position) {
        //编号
        holder.codeTV.setText(data.get(position).getCode());

        //设备名称
        holder.numTV.setText(data.get(position).getName());

        if (ENTER.equals(data.get(position).getState())){
            holder.stateTV.setText(mContext.getString(R.string.text_lease_week_account_state_enter));
            //退场图片
            holder.removeImg.setVisibility(View.GONE);
            holder.stateTV.setBackground(mContext.getDrawable(R.mipmap.icon_green_btn));
        }else {
            holder.stateTV.setText(mContext.getString(R.string.text_lease_week_account_state_exit));
            //退场
            holder.removeImg.setVisibility(View.GONE);
            holder.stateTV.setBackground(mContext.getDrawable(R.mipmap.icon_yellow_btn));
        }

        //项目
        holder.proTV.setText(this.mContext.getString(R.string.text_lease_week_material_add_project_title) +
                data.get(position).getProjectName());

        //供应商
        holder.userTV.setText(this.mContext.getString(R.string.supplier) +
                (TextUtils.isEmpty(data.get(position).getSupplierName()) ? "" : data.get(position).getSupplierName()));

        //进场日期
        holder.creatDataTV.setText(this.mContext.getString(R.string.text_lease_week_account_joindate_title) +
                data.get(position).getActualEnterDate().substring(0,11));

        //使用时长
        holder.planDataTV.setText(this.mContext.getString(R.string.text_use_duration_title)
                + data.get(position).getTotalDuration() + data.get(position).getUnit());

        //合计费用
        holder.stateActionTV.setText(data.get(position).getTotalCost() + this.mContext.getString(R.string.text_company_money));

        // The lambda captures the position of this bind and calls the listener field directly, so
        // setOnItemClickListener must have been called before any row is tapped.
        holder.itemView.setOnClickListener(view ->
                this.mOnItemClickListener.onItemClick(position,data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one row's views for reuse across binds. ButterKnife fills the annotated fields through
     * the matching _ViewBinding class.
     */
    static class WeekAccountListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_week_remove)
        ImageView removeImg;
        @BindView(R.id.tv_week_number)
        TextView codeTV;
        @BindView(R.id.tv_week_name)
        TextView numTV;
        @BindView(R.id.tv_week_status)
        TextView stateTV;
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

        WeekAccountListHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so every field is set before onBindViewHolder first writes
            // to it. The returned Unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Receives the tapped row's position and its bean from data.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, LeaseWeekAccountBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
