/*
 * Binds manpower entries to rows whose layout the caller supplies, and hides entries flagged as
 * deleted. Two strings fixed at construction steer binding. The type decides whether the team,
 * leader, trade and attendance fields are filled, and the add-or-detail flag decides whether the
 * clear control shows.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class TypeChooseAdapter extends BaseQuickAdapter<ManpowersDTO, BaseViewHolder> {

    private final String mStype;
    private final String mAddOrDetail;

    public TypeChooseAdapter(int layoutResId, List<ManpowersDTO> data, String mStype, String mAddOrDetail) {
        super(layoutResId, data);
        this.mStype = mStype;
        this.mAddOrDetail = mAddOrDetail;
    }

    @Override
    protected void convert(BaseViewHolder holder, ManpowersDTO item) {
        // Rows flagged as deleted are hidden. getIsDeleted must not return null here, or the
        // call throws.
        if (item.getIsDeleted().equals("1")) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because a row view hidden for a deleted entry can be
        // reused for a live one.
        holder.itemView.setVisibility(View.VISIBLE);
        // Only type "1" fills the row; for any other type the row is just made visible.
        if ("1".equals(mStype)) {
            holder.setText(R.id.tv_tittle, item.getTeam());
            holder.setText(R.id.tv_one, R.string.monitor_of_class);
            holder.setText(R.id.tv_two, R.string.main_type_work);
            holder.setText(R.id.tv_three, R.string.number_of_attendance);
            holder.setText(R.id.et_one, item.getTeamLeader());
            holder.setText(R.id.et_two, item.getProfession());
            // Attendance is concatenated into a string before the shared money helper formats it
            // for display.
            holder.setText(R.id.et_three, BaseMoneyChange.moneyChangeSix(item.getAttendance() + ""));
            // An add-or-detail value of "1" hides the clear control; any other value, null
            // included, shows it.
            if ("1".equals(mAddOrDetail)) {
                holder.getView(R.id.tv_clear).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
            }
        }
    }
}
