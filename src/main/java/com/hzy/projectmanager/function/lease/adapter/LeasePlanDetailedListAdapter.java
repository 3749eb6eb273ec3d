/*
 * Shows the item lines of a lease plan, one row per LeasePlanAddDetailedListBean, numbered from 1.
 * setData swaps the whole list, onBindViewHolder fills a row from its bean, and the value given to
 * setState decides whether rows show a remove image. Row taps and remove taps only report the row
 * index to their two listeners, so any change to the list happens outside this adapter. Both
 * listeners must be set before the user can tap.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeasePlanAddDetailedListBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 新增租赁计划 物品信息列表适配器
 */
public class LeasePlanDetailedListAdapter extends RecyclerView.Adapter<LeasePlanDetailedListAdapter.PlanLeaseDetailedListHolder> {
    private Context mContext;
    private List<LeasePlanAddDetailedListBean> data = new ArrayList<>();
    private LeasePlanDetailedListAdapter.OnItemClickListener mOnItemClickListener;
    private LeasePlanDetailedListAdapter.OnItemRemoveClickListener mOnItemRemoveClickListener;
    /**
     * Defaults to 0, so rows are removable until setState passes another value.
     */
    private int mState = 0;

    public LeasePlanDetailedListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public PlanLeaseDetailedListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_lease_plan_detailed_list, null);
        return new PlanLeaseDetailedListHolder(view);

    }

    public void setData(List<LeasePlanAddDetailedListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<LeasePlanAddDetailedListBean> getData() {
        return data;
    }

    /**
     * <p>Description: 设置详细列表的状态，状态为0或-1时可删除</p>
     *
     * @param state 状态
     */
    public void setState(int state) {
        // Rows already on screen keep their old remove visibility until they are bound again,
        // since nothing is notified here.
        this.mState = state;
    }

    @Override
    public void onBindViewHolder(PlanLeaseDetailedListHolder holder, int i) {
        final int position = i;
        // The shown number is one-based: the bean at index 0 shows "1".
        holder.positionTV.setText(String.valueOf(position + 1));
        holder.titleTV.setText(data.get(position).getName());

        holder.modelTV.setText(data.get(position).getSpecification());
        // The count is formatted by MoneyDotUtil.getShowNum and then joined to the unit with a
        // space.
        holder.numTV.setText(MoneyDotUtil.getShowNum(data.get(position).getCount(), true) + " " + data.get(position).getUnit());
        holder.durationTV.setText(data.get(position).getDays() + " (天)");
        holder.planDataTV.setText(data.get(position).getEnterDate());
        holder.exetTV.setText(data.get(position).getExitDate());
        // A null or empty remark is shown as "无" instead of a blank field.
        String remark = TextUtils.isEmpty(data.get(position).getRemark()) ? "无" : data.get(position).getRemark();
        holder.noteTV.setText(remark);
        // Only states 0 and -1 show the remove image; any other state, for example 1, hides it
        // with GONE so it takes no space.
        if (mState == 0 || mState == -1) {
            holder.removeImg.setVisibility(View.VISIBLE);
            // The lambda reports the index captured at bind time; mOnItemRemoveClickListener must
            // be set or the tap throws.
            holder.removeImg.setOnClickListener(view -> mOnItemRemoveClickListener.onItemRemoveClick(position));
        } else {
            holder.removeImg.setVisibility(View.GONE);
        }

        // The same holds for mOnItemClickListener on a row tap.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as setData(null) leaves, counts as zero rows instead of throwing.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    static class PlanLeaseDetailedListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_position)
        TextView positionTV;
        @BindView(R.id.tv_detail_title)
        TextView titleTV;
        @BindView(R.id.tv_detail_model)
        TextView modelTV;
        @BindView(R.id.tv_detail_num)
        TextView numTV;
        @BindView(R.id.tv_detail_duration)
        TextView durationTV;
        @BindView(R.id.tv_detail_join_duration)
        TextView planDataTV;
        @BindView(R.id.tv_detail_out_duration)
        TextView exetTV;
        @BindView(R.id.tv_detail_note)
        TextView noteTV;
        @BindView(R.id.img_remove)
        ImageView removeImg;


        PlanLeaseDetailedListHolder(View view) {
            super(view);
            // ButterKnife.bind finds the view binding class for this holder, and its constructor
            // fills the annotated fields.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.mOnItemRemoveClickListener = onItemRemoveClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemRemoveClickListener {
        void onItemRemoveClick(int position);
    }

}
