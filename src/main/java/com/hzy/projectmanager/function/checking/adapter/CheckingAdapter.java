/*
 * Renders one check-in record per list row. The record type picks a label and a formatted
 * timestamp, and a sign-out made today also shows an update view. Any other type shows a
 * missing-punch label in red. The label string serves as a format pattern, with the time as its
 * argument.
 */
package com.hzy.projectmanager.function.checking.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.checking.CheckInBean;

import java.util.Date;

public class CheckingAdapter extends BaseQuickAdapter<CheckInBean, BaseViewHolder> {
    public CheckingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckInBean item) {
        // Color and update view are reset first because rows are reused, so a row could otherwise
        // keep the red text or visible view of an earlier item.
        holder.setTextColor(R.id.checkingTypeAndTime_tv, ContextCompat.getColor(getContext(), R.color.black));
        holder.setGone(R.id.checkingUpdate_tv,true);
        String type = "";
        String time = "";
        // Types are matched against string resources, so a null or unknown type falls through to
        // the red branch.
        if(getContext().getString(R.string.txt_sign_in).equals(item.getRecordType())){
            type = getContext().getString(R.string.txt_go_on_duty);
            time = " " + TimeUtils.date2String(new Date(item.getRecordDateTime()), Constants.Date.DEFAULT_FORMAT_ALL);
        }else if (getContext().getString(R.string.txt_sign_out).equals(item.getRecordType())) {
            type = getContext().getString(R.string.txt_off_duty);
            time = " " + TimeUtils.date2String(new Date(item.getRecordDateTime()), Constants.Date.DEFAULT_FORMAT_ALL);
            // Both times are formatted with the same day pattern, so a sign-out at any hour of the
            // current date counts as today.
            Boolean isToday = TextUtils.equals(Constants.Date.DEFAULT_FORMAT.format(new Date(item.getRecordDateTime())),
                    Constants.Date.DEFAULT_FORMAT.format(new Date(System.currentTimeMillis())));
            if(isToday){
                holder.setVisible(R.id.checkingUpdate_tv,true);
            }
        }else{
            type = getContext().getString(R.string.txt_check_loss);
            holder.setTextColor(R.id.checkingTypeAndTime_tv, ContextCompat.getColor(getContext(), R.color.red));
        }
        // String.format ignores unused arguments, so a label without a placeholder shows no time.
        holder.setText(R.id.checkingTypeAndTime_tv, String.format(type, time));
        holder.setText(R.id.checkingLocation_tv, item.getRecordLocation());
    }
}
