/*
 * Lists LeaseWeekMaterialAddBean items with a selection icon and a count. The minus and plus
 * buttons change the count in place, keeping the shown number, the bean's count and its selected
 * flag in step. Minus never goes below 0 and deselects at 0. Plus never goes past the bean's
 * totalCount. Selecting an item whose count is 0 raises it to 1. Tapping the number passes the
 * position to the listener set through setOnItemSetCountClickListener. The project name given to
 * setProjeceName is shown on every row.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseWeekMaterialAddAdapter extends RecyclerView.Adapter<LeaseWeekMaterialAddAdapter.EquipmentDetailHolder> {
    /**
     * The backing list. setData keeps the caller's list itself, so count and selection changes
     * reach the caller.
     */
    private List<LeaseWeekMaterialAddBean> data = new ArrayList<>();
    private Context mContext;
    /**
     * One project name for all rows. setProjeceName does not redraw, so call it before setData or
     * before a refresh.
     */
    private String proName = "";

    public LeaseWeekMaterialAddAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<LeaseWeekMaterialAddBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list as getdata, holding the counts and selections edited here.
     */
    public List<LeaseWeekMaterialAddBean> getData() {
        return data;
    }

    public List<LeaseWeekMaterialAddBean> getdata() {
        return data;
    }

    public void setProjeceName(String proName) {
        this.proName = proName;
    }

    @Override
    public EquipmentDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_week_material_add_list, parent, false);
        return new EquipmentDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(EquipmentDetailHolder holder, int position) {
        holder.codeTV.setText(data.get(position).getCode());
        holder.nameTV.setText(data.get(position).getName());
        holder.proTV.setText(proName);
        holder.modelTV.setText(data.get(position).getParameter());
        // A count of zero always clears the selection, so an item is never shown as selected with
        // nothing in it.
        int dataCount = data.get(position).getCount();
        holder.numET.setText(dataCount + "");
        if (dataCount == 0) {
            data.get(position).setSelected(false);
            holder.selectImg.setSelected(false);
        }

        holder.delTV.setOnClickListener(view -> {
            // Reads the count from the shown text rather than the bean, then subtracts one; for
            // example, text 1 gives 0.
            int currentCount = Integer.parseInt(holder.numET.getText().toString()) - 1;
            // This branch also covers text that is already 0, so minus at zero stays at zero and
            // deselects the item.
            if (currentCount <= 0) {
                holder.numET.setText("0");
                data.get(position).setCount(0);
                data.get(position).setSelected(false);
                holder.selectImg.setSelected(false);
            } else {
                holder.numET.setText(currentCount + "");
                data.get(position).setCount(currentCount);
                // Any count above zero marks the item as selected.
                data.get(position).setSelected(true);
                holder.selectImg.setSelected(true);
            }
        });

        holder.addTV.setOnClickListener(view -> {
            int currentCount = Integer.parseInt(holder.numET.getText().toString());
            int totalCount = data.get(position).getTotalCount();
            // At or above totalCount the tap does nothing; with a total of 3 and a shown count of
            // 3, the count stays 3.
            if (currentCount >= totalCount) {
                return;
            } else {
                currentCount = currentCount + 1;
                holder.numET.setText(currentCount + "");
                data.get(position).setCount(currentCount);
                data.get(position).setSelected(true);
                holder.selectImg.setSelected(true);
            }
        });

        holder.numET.setOnClickListener(view -> {
            int currentCount = Integer.parseInt(holder.numET.getText().toString());
            int totalCount = data.get(position).getTotalCount();
            // Editing is offered only while the shown count does not exceed totalCount. The
            // listener must already be set, because it is called directly.
            if (currentCount > totalCount) {
                return;
            } else {
                mOnItemSetNumClickListener.onEditClick(view, position);
            }
        });

        // Applied after the zero-count check, so the icon of a reused row shows the bean's final
        // flag on every bind.
        holder.selectImg.setSelected(data.get(position).isSelected());
        holder.selectImg.setOnClickListener(view -> {
            // Deselecting leaves the count as it is; only selecting can change it.
            if (data.get(position).isSelected()) {
                data.get(position).setSelected(false);
                holder.selectImg.setSelected(false);
            } else {
                //向用户选中状态时看看数量是否有1，没有则为1
                if ("0".equals(holder.numET.getText().toString())) {
                    holder.numET.setText("1");
                    data.get(position).setCount(1);
                }
                data.get(position).setSelected(true);
                holder.selectImg.setSelected(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the eight views of one row. ButterKnife.bind fills the fields in the constructor.
     */
    static class EquipmentDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_week_remove)
        ImageView selectImg;
        @BindView(R.id.tv_week_code)
        TextView codeTV;
        @BindView(R.id.tv_week_name)
        TextView nameTV;
        @BindView(R.id.tv_week_project)
        TextView proTV;
        @BindView(R.id.tv_week_model)
        TextView modelTV;
        @BindView(R.id.tv_del)
        TextView delTV;
        @BindView(R.id.tv_add)
        TextView addTV;
        @BindView(R.id.et_num)
        TextView numET;

        EquipmentDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemSetCountClickListener(OnItemSetNumClickListener mOnItemSetNumClickListener) {
        this.mOnItemSetNumClickListener = mOnItemSetNumClickListener;
    }

    private OnItemSetNumClickListener mOnItemSetNumClickListener;


    public interface OnItemSetNumClickListener {
        void onEditClick(View v, int position);
    }
}
