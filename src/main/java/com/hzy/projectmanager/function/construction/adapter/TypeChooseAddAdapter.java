/*
 * Binds manpower entries to the generic three-field row, but only when the type code is "1". It
 * relabels the fields as team leader, main trade and attendance count and fills them from the
 * item. In detail mode the clear button is hidden.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class TypeChooseAddAdapter extends BaseQuickAdapter<ManpowersDTO, BaseViewHolder> {
    /**
     * Type code that selects the layout. Only "1" binds anything.
     */
    private final String mStype;
    /**
     * When true, the rows are read-only and the clear button is hidden.
     */
    private final boolean isDetail;


    public TypeChooseAddAdapter(int layoutResId, List<ManpowersDTO> data,String mStype,boolean isDetail) {
        super(layoutResId, data);
        this.mStype = mStype;
        this.isDetail = isDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManpowersDTO item) {
        if("1".equals(mStype)){
            helper.setText(R.id.tv_tittle,item.getTeam());
            helper.setText(R.id.tv_one,R.string.monitor_of_class);
            helper.setText(R.id.tv_two,R.string.main_type_work);
            helper.setText(R.id.tv_three,R.string.number_of_attendance);
            helper.setText(R.id.et_one,item.getTeamLeader());
            helper.setText(R.id.et_two,item.getProfession());
            // Attendance is turned into a String and formatted with moneyChangeSix, the same
            // formatter used for money fields elsewhere.
            helper.setText(R.id.et_three, BaseMoneyChange.moneyChangeSix(item.getAttendance()+""));
            // Both branches set visibility explicitly, so a recycled row never keeps the wrong
            // state.
            if(isDetail) {
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
            }
        }


    }
}
