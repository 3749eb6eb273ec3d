/*
 * Fills one row of the certificate usage history from a UsageRecordBean. The return field sets
 * both the return label and whether a confirm-return action is shown. The usage code sets the type
 * badge's text and background.
 */
package com.hzy.projectmanager.function.certificate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.UsageRecordBean;

import java.util.Date;

/**
 * 描述:用证记录adapter
 */
public class UsageRecordAdapter extends BaseQuickAdapter<UsageRecordBean, BaseViewHolder> {
    public UsageRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsageRecordBean item) {
        helper.setText(R.id.tv_name, item.getEvidenceName());
        helper.setText(R.id.tv_user, item.getEvidenceHolder());
        helper.setText(R.id.tv_local, item.getCompany());
        helper.setText(R.id.tv_card_type, item.getEvidenceTypeName());
        // The return field maps "exit" to the returned text and "no" to the no-return text. Every
        // other value, including null, gets the not-yet-returned text.
        helper.setText(R.id.tv_back, "exit".equals(item.getSfReturn()) ?
                getContext().getString(R.string.txt_backed) :
                "no".equals(item.getSfReturn()) ? getContext().getString(R.string.txt_return_no) :
                        getContext().getString(R.string.txt_un_back));
        // Only "enter" shows the confirm-return action, so "exit", "no" and unknown values all
        // hide it.
        if ("enter".equals(item.getSfReturn()))
            helper.setVisible(R.id.tv_sure_back, true);
        else helper.setGone(R.id.tv_sure_back, true);
        // The start time goes through new Date, so it is read as milliseconds since the epoch and
        // formatted with the default pattern.
        helper.setText(R.id.tv_date, TimeUtils.date2String(new Date(item.getStartTime()), Constants.Date.DEFAULT_FORMAT));
        helper.setText(R.id.tv_price, item.getUseFee());
        // Usage codes "1" to "3" pick entries 0 to 2 of the record_type array together with a
        // matching status background; any other code sets neither in this bind.
        String[] certificateType = getContext().getResources().getStringArray(R.array.record_type);
        if ("1".equals(item.getUsage())) {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_status_approval_ing);
            helper.setText(R.id.tv_type, certificateType[0]);
        } else if ("2".equals(item.getUsage())) {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_status_approval_pass);
            helper.setText(R.id.tv_type, certificateType[1]);
        } else if ("3".equals(item.getUsage())) {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_status_approval_watting);
            helper.setText(R.id.tv_type, certificateType[2]);
        }
    }
}
