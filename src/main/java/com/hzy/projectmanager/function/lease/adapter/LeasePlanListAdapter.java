/*
 * Shows lease material plans as RecyclerView rows, each with code, approval status, title,
 * project, creator and two dates, and turns taps into callbacks to whoever owns the list. setData
 * keeps the list reference it is given, and removeAndRefresh and updateAndRefresh change that list
 * in place, so the caller's list changes too. onBindViewHolder maps the numeric status to a label,
 * background and which of the action and remove controls show. The three listeners must be set
 * before the user taps, because the click lambdas call them directly.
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

import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeasePlanBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：租赁材料计划单列表适配器</p>
 */
public class LeasePlanListAdapter extends RecyclerView.Adapter<LeasePlanListAdapter.PlanListHolder>{
    private Context mContext;
    private List<LeasePlanBean> data = new ArrayList<>();
    /**
     * One formatter serves both date lines; its pattern keeps year, month and day and drops the
     * time of day.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private OnItemRemoveClickListener mOnItemRemoveClickListener;
    private OnItemSubmitClickListener mOnItemSubmitClickListener;
    public OnItemClickListener mOnItemClickListener;

    public LeasePlanListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<LeasePlanBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored. notifyDataSetChanged rebinds every row, which also
     * renews the positions captured by the click lambdas: in a five-item list, removing index 2
     * leaves the former rows 3 and 4 bound to positions 2 and 3.
     */
    public void removeAndRefresh(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Only the status string changes, so only this row is rebound. The value must be a numeric
     * string such as "0", because onBindViewHolder parses it.
     */
    public void updateAndRefresh(int position,String status){
        if (position < 0 || position >= data.size()) {
            return;
        }

        data.get(position).setStatus(status);
        notifyItemChanged(position);
    }

    @Override
    public PlanListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_plan_list,parent,false);
        PlanListHolder holder = new PlanListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PlanListHolder holder, final int position) {
        holder.numTV.setText(data.get(position).getCode());
        // Status is stored as text and parsed here, so a null or non-numeric value throws
        // NumberFormatException during binding. The known values run from -1 to 5; any other
        // number takes the empty default branch.
        int state = Integer.parseInt(data.get(position).getStatus());
        // Rows are recycled, so both controls are made visible again before the switch. Without
        // this, a row last used for a passed plan would keep its action hidden when reused for a
        // plan awaiting submission.
        holder.stateActionTV.setVisibility(View.VISIBLE);
        holder.removeImg.setVisibility(View.VISIBLE);
        // -1, 2 and 3 all show the submit action, each with its own status background. 0 swaps in
        // the recall action and hides removal. 1 and 4 hide both controls, while 5 hides the
        // action but leaves removal visible.
        switch (state) {
            case -1:
                holder.stateTV.setText("\u5f85\u9001\u5ba1");
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_status_approval_watting));
                holder.stateActionTV.setText("\u9001\u5ba1");
                holder.stateActionTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_send_new));
                break;
            case 0:
                holder.stateTV.setText("\u5ba1\u6279\u4e2d");
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_status_approval_ing));
                holder.stateActionTV.setText("\u64a4\u56de");
                holder.stateActionTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_recall_new));
                // INVISIBLE keeps the icon's space in the row, whereas the hidden action text
                // below uses GONE and gives up its space.
                holder.removeImg.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_status_approval_pass));
                holder.stateTV.setText("\u5df2\u901a\u8fc7");
                holder.stateActionTV.setVisibility(View.GONE);
                holder.removeImg.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.stateTV.setText("\u5df2\u9a73\u56de");
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_status_approval_fail));
                holder.stateActionTV.setText("\u9001\u5ba1");
                holder.stateActionTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_send_new));
                break;
            case 3:
                holder.stateTV.setText("\u5df2\u64a4\u9500");
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_status_approval_recall));
                holder.stateActionTV.setText("\u9001\u5ba1");
                holder.stateActionTV.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_send_new));
                break;
            case 4:
                holder.stateTV.setText("\u5df2\u62d2\u7edd");
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_blue_btn));
                holder.stateActionTV.setVisibility(View.GONE);
                holder.removeImg.setVisibility(View.INVISIBLE);
                break;
            case 5:
                holder.stateTV.setText("\u5df2\u7ec8\u6b62");
                holder.stateTV.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_blue_btn));
                holder.stateActionTV.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        holder.titleTV.setText(data.get(position).getName());
        holder.proTV.setText("\u4f7f\u7528\u9879\u76ee\uff1a" + data.get(position).getProjectName());
        holder.userTV.setText("\u521b\u5efa\u4eba\uff1a" + data.get(position).getCreateName());
        // Create and enter dates are epoch milliseconds as strings, e.g. "1700000000000" formats
        // as yyyy-MM-dd. When empty the TextView is cleared, so a recycled row does not show the
        // previous item's date.
        if (!TextUtils.isEmpty(data.get(position).getCreateDate())) {
            String startDate = TimeUtils.millis2String(Long.parseLong(data.get(position).getCreateDate()), DEFAULT_FORMAT);
            holder.creatDataTV.setText("\u521b\u5efa\u65e5\u671f\uff1a" + startDate);
        } else {
            holder.creatDataTV.setText("");
        }
        if (!TextUtils.isEmpty(data.get(position).getEnterDate())) {
            String endDate = TimeUtils.millis2String(Long.parseLong(data.get(position).getEnterDate()), DEFAULT_FORMAT);
            holder.planDataTV.setText("\u8ba1\u5212\u8fdb\u573a\u65e5\u671f\uff1a" + endDate);
        } else {
            holder.planDataTV.setText("");
        }
        // Each lambda captures the position at bind time. The positions stay current because
        // removeAndRefresh rebinds every row and updateAndRefresh does not move any row.
        holder.removeImg.setOnClickListener(v -> mOnItemRemoveClickListener.onRemoveClick(v,position, data.get(position)));
        // The raw status string is passed as type, and it is what separates the submit label from
        // the recall label in this row. position lets the caller apply the result through
        // updateAndRefresh or removeAndRefresh.
        holder.stateActionTV.setOnClickListener(v -> mOnItemSubmitClickListener.onSubmitClick(v,data.get(position).getStatus(), data.get(position).getId(),data.get(position).getProcessInstanceId(),position));
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view,data.get(position).getStatus(),data.get(position).getId()));
    }

    public void setOnItemRemoveClickListener(OnItemRemoveClickListener mOnItemRemoveClickListener) {
        this.mOnItemRemoveClickListener = mOnItemRemoveClickListener;
    }

    public void setOnItemSubmitClickListener(OnItemSubmitClickListener mOnItemSubmitClickListener) {
        this.mOnItemSubmitClickListener = mOnItemSubmitClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemRemoveClickListener {
        void onRemoveClick(View v, int position, LeasePlanBean bean);
    }

    public interface OnItemSubmitClickListener {
        /**
         * type carries the row's unparsed status string, e.g. "-1" or "0".
         */
        void onSubmitClick(View v, String type, String id,String instanceId,int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v,String type,String id);
    }



    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows.
        return data != null ? data.size() : 0;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class PlanListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView numTV;
        @BindView(R.id.tv_status)
        TextView stateTV;
        @BindView(R.id.tv_title)
        TextView titleTV;
        @BindView(R.id.tv_project)
        TextView proTV;
        @BindView(R.id.tv_creat_user)
        TextView userTV;
        @BindView(R.id.tv_creat_data)
        TextView creatDataTV;
        @BindView(R.id.tv_plan_data)
        TextView planDataTV;
        @BindView(R.id.tv_state_action)
        TextView stateActionTV;
        @BindView(R.id.img_remove)
        ImageView removeImg;

        PlanListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
