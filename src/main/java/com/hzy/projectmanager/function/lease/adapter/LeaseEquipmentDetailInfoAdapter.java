/*
 * Lists the daily cost entries of one leased equipment item. Each row shows date, confirmation
 * state, unit price, duration, unit and the price × duration total. Rows in state "0" are
 * unconfirmed and show a select toggle and an enabled duration field; every other state hides the
 * toggle and disables the field. Selection, a forced duration of 1 and the computed total are
 * written back into the beans given to setData, so getData returns them with those changes. Taps
 * on the duration field go to OnItemSetNumClickListener with the row position.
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
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseEquipmentDetailInfoAdapter extends RecyclerView.Adapter<LeaseEquipmentDetailInfoAdapter.EquipmentleaseInfoHolder> {
    private Context mContext;
    /**
     * Empty until setData, which keeps the caller's list itself, so changes made here by bind and
     * clicks appear in that list.
     */
    private List<LeaseEquipmentDetailInfoBean> data = new ArrayList<>();
    private OnItemSetNumClickListener mOnItemSetNumClickListener;

    public LeaseEquipmentDetailInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<LeaseEquipmentDetailInfoBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<LeaseEquipmentDetailInfoBean> getData() {
        return data;
    }

    @Override
    public EquipmentleaseInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_equipment_detail_info, parent, false);
        return new EquipmentleaseInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(EquipmentleaseInfoHolder holder, int position) {
        //日期
        String createDate = data.get(position).getCreateDate();
        // Dates that are null, empty or at most 10 characters are shown whole; longer ones are cut
        // to 11 characters. The row number is computed as an int before concatenation, so position
        // 0 reads "1. ".
        if (TextUtils.isEmpty(createDate) || createDate.length() <= 10) {
            holder.timeTV.setText(position + 1 + ". " + createDate);
        } else {
            holder.timeTV.setText(position + 1 + ". " + createDate.substring(0, 11));
        }
        //状态
        if ("0".equals(data.get(position).getState())) {
            holder.statusTV.setText(mContext.getString(R.string.txt_equipment_daycost_state_unconfirm));
            holder.selectImg.setVisibility(View.VISIBLE);
            holder.statusTV.setBackground(mContext.getDrawable(R.mipmap.icon_yellow_btn));
            // Focusable and enabled are set in both branches because a recycled holder would
            // otherwise keep the previous row's settings.
            holder.durationET.setFocusable(true);
            holder.durationET.setEnabled(true);
        } else {
            holder.statusTV.setText(mContext.getString(R.string.txt_equipment_daycost_state_confirm));
            // INVISIBLE, unlike GONE, still takes up its layout space.
            holder.selectImg.setVisibility(View.INVISIBLE);
            holder.statusTV.setBackground(mContext.getDrawable(R.mipmap.icon_blue_btn));
            holder.durationET.setFocusable(false);
            holder.durationET.setEnabled(false);
        }
        //单价
        holder.priceTV.setText(String.valueOf(data.get(position).getPrice()));
        //时长
        holder.durationET.setText(String.valueOf(data.get(position).getDuration()));

        //单位
        holder.creatDataTV.setText(data.get(position).getUnit());

        //总价=时长*单价
        double duration = data.get(position).getDuration();
        // For example, price 12.5 and duration 4.0 give 50.0, passed as "50.0" to
        // BaseMoneyChangeUtils.showDatePickersLog for display. The total is also stored in the
        // bean on every bind, so it matches price × duration as of that row's last bind.
        double total = data.get(position).getPrice() * duration;
        String totalStr = BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(total));
        holder.totalTV.setText(totalStr);
        //设置总价
        data.get(position).setTotal(total);

        //选中状态
        holder.selectImg.setSelected(data.get(position).isSelect());

        //选中图片点击事件
        holder.selectImg.setOnClickListener(view -> {
            // Selecting a row whose duration is empty or "0" first forces it to 1, so a selected
            // row never carries a zero duration. The decimal form "0.0" is caught as well.
            if (data.get(position).isSelect()) {
                data.get(position).setSelect(false);
                holder.selectImg.setSelected(false);
            } else {
                // The test reads the text currently shown in durationET, not the bean's duration.
                if (TextUtils.isEmpty(holder.durationET.getText().toString()) || "0".equals(holder.durationET.getText().toString())
                        || "0.0".equals(holder.durationET.getText().toString())) {
                    // Both the view and the bean are set, so the shown "1" and the stored 1.0
                    // agree.
                    holder.durationET.setText("1");
                    data.get(position).setDuration(1.0);
                }
                data.get(position).setSelect(true);
                holder.selectImg.setSelected(true);
            }
        });
        //设置时长
        holder.durationET.setOnClickListener(view -> mOnItemSetNumClickListener.onEditClick(view, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class EquipmentleaseInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_select)
        ImageView selectImg;
        @BindView(R.id.tv_time)
        TextView timeTV;
        @BindView(R.id.tv_status)
        TextView statusTV;
        @BindView(R.id.tv_conpany_content)
        TextView priceTV;
        @BindView(R.id.tv_total_content)
        TextView totalTV;
        @BindView(R.id.tv_duration_conment)
        TextView durationET;
        @BindView(R.id.tv_duration_company)
        TextView creatDataTV;

        EquipmentleaseInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSetNumClickListener {
        void onEditClick(View view, int position);
    }

    /**
     * Must be set before any duration field is tapped, because the click lambda calls this field
     * without a null check. The listener receives the clicked view and the row position.
     */
    public void setOnItemSetCountClickListener(OnItemSetNumClickListener onItemSetCountClickListener) {
        this.mOnItemSetNumClickListener = onItemSetCountClickListener;
    }
}
