/*
 * Shows equipment lease ledger entries, one row per LeaseWeekAccountBean, and lets the user toggle
 * a quit flag on a row through its remove image, unsetting the row toggled before. setData swaps
 * the whole list and forgets that earlier row. onBindViewHolder fills each row from its bean and
 * installs click handlers that read and write the shared list and selPos. Row taps go to the
 * listener from setOnItemClickListener, which must be set before any row is tapped.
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
 * @Description: 设备租赁台账 列表适配器
 */
public class LeaseEquipmentListAdapter extends RecyclerView.Adapter<LeaseEquipmentListAdapter.WeekAccountListHolder> {
    private Context mContext;
    private List<LeaseWeekAccountBean> data = new ArrayList<>();
    /**
     * A row whose state equals this text is shown as entered; every other state, null included, is
     * shown as exited.
     */
    public final String ENTER = "enter";
    /**
     * Index of the row whose quit flag was last toggled, or -1 when none has been toggled since
     * the last setData.
     */
    private int selPos = -1;
    public LeaseEquipmentListAdapter.OnItemClickListener mOnItemClickListener;

    public LeaseEquipmentListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<LeaseWeekAccountBean> data) {
        this.data = data;
        // Old indexes mean nothing in the new list, so the selection is reset; otherwise a later
        // tap could clear the flag of an unrelated row.
        selPos = -1;
        notifyDataSetChanged();
    }

    public List<LeaseWeekAccountBean> getData() {
        return data;
    }

    @Override
    public WeekAccountListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_equipment_account_list, viewGroup, false);
        return new WeekAccountListHolder(view);

    }

    @Override
    public void onBindViewHolder(WeekAccountListHolder holder, int i) {
        final int position = i;
        holder.codeTV.setText(data.get(position).getCode());
        holder.numTV.setText(data.get(position).getName());

        if (ENTER.equals(data.get(position).getState())) {
            holder.stateTV.setText(mContext.getString(R.string.text_lease_week_account_state_enter));
            holder.stateTV.setBackground(mContext.getDrawable(R.drawable.shape_status_approval_pass));
        } else {
            holder.stateTV.setText(mContext.getString(R.string.text_lease_week_account_state_exit));
            holder.stateTV.setBackground(mContext.getDrawable(R.drawable.shape_status_approval_recall));
        }

        holder.proTV.setText(mContext.getString(R.string.text_lease_week_material_add_project_title) + data.get(position).getProjectName());
        // A null or empty supplier name becomes an empty string, so the label is shown alone.
        holder.userTV.setText(mContext.getString(R.string.supplier) + (TextUtils.isEmpty(data.get(position).getSupplierName()) ? "" : data.get(position).getSupplierName()));
        // Only the exact text "0" counts as unconfirmed; any other value, null included, is shown
        // as confirmed.
        holder.confirmTV.setText("确认状态：" + ("0".equals(data.get(position).getConfirmStatus()) ? "未确认" : "已确认"));
        // Keeps characters 0 to 10 of the entry date, so the date text must be at least 11
        // characters long or substring throws.
        holder.creatDataTV.setText(mContext.getString(R.string.text_lease_week_account_joindate_title) + data.get(position).getActualEnterDate().substring(0, 11));
        holder.planDataTV.setText(mContext.getString(R.string.text_use_duration_title) + data.get(position).getTotalDuration() + data.get(position).getUnit());

        holder.stateActionTV.setText(data.get(position).getTotalCost() + mContext.getString(R.string.text_company_money));

        // The image's selected state mirrors the bean's quit flag, so a recycled row shows its own
        // state.
        holder.removeImg.setSelected(data.get(position).isQuit());

        // 单选：切换当前条目的选中状态，并取消上一次选中的条目
        holder.removeImg.setOnClickListener(view -> {
            // Example: with selPos at -1, tapping row 2 sets its flag and selPos to 2; tapping row
            // 5 then clears row 2, redraws it, and toggles row 5; tapping row 5 again only toggles
            // it back, leaving selPos at 5.
            boolean quit = data.get(position).isQuit();
            if(selPos == -1){
                data.get(position).setQuit(!quit);
                holder.removeImg.setSelected(!quit);
                selPos = position;
            }else{
                if(selPos != position){
                    data.get(selPos).setQuit(false);
                    // The earlier row may be off screen or bound to another holder, so it is
                    // redrawn through the adapter instead of by touching a view here.
                    notifyItemChanged(selPos);
                }
                selPos = position;
                data.get(position).setQuit(!quit);
                holder.removeImg.setSelected(!quit);
            }
        });
        // The lambda uses the index captured at bind time.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position, data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class WeekAccountListHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_week_confirm)
        TextView confirmTV;
        @BindView(R.id.tv_week_join_data)
        TextView creatDataTV;
        @BindView(R.id.tv_week_use_duration)
        TextView planDataTV;
        @BindView(R.id.tv_week_money)
        TextView stateActionTV;


        WeekAccountListHolder(View view) {
            super(view);
            // ButterKnife.bind finds the view binding class for this holder, and its constructor
            // fills the annotated fields from the given view.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LeaseWeekAccountBean weekAccountBean);
    }

}
