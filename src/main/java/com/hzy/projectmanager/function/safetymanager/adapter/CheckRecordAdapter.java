/*
 * Fills one list row from a CheckRecordBean. It sets six text fields, then picks the status
 * background and the type text color. BaseQuickAdapter calls convert for each visible row,
 * including recycled ones, so every branch below sets a value instead of leaving the old one.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordBean;

import java.util.List;

public class CheckRecordAdapter extends BaseQuickAdapter<CheckRecordBean, BaseViewHolder> {


    public CheckRecordAdapter(int layoutResId, List<CheckRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordBean item) {
        helper.setText(R.id.checkupContextTitle_tx, item.getCheckup_context_title());
        helper.setText(R.id.checkupType_tx, item.getCheckup_type()); //巡检类型
        helper.setText(R.id.checkupTitle_tx, item.getCheckup_title()); //巡检标题
        helper.setText(R.id.checkupStatus_tx, item.getCheckup_status()); //巡检状态
        helper.setText(R.id.checkupPersonName_tx, item.getCheckup_person_name()); //检查人
        helper.setText(R.id.checkupDate_tx, item.getCheckup_date()); //时间

        // The status is compared with localized string resources, so matching follows the app
        // language. One status gets green and another gets orange.
        if (getContext().getString(R.string.text_approval_state_three).equals(item.getCheckup_status())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_green);
        } else if (getContext().getString(R.string.txt_stay_mod_count).equals(item.getCheckup_status())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_orange);
        } else {
            // A resource of 0 removes the background, so a recycled row does not keep a previous
            // row's color.
            helper.setBackgroundResource(R.id.checkupStatus_tx, 0);
        }
        // The type is matched against fixed literals rather than resources. The three named types
        // get blue, yellow and red, and any other value gets purple. For example, a type equal to
        // the second literal shows yellow.
        switch (item.getCheckup_type()) {
            case "日检":
                helper.setTextColorRes(R.id.checkupType_tx, R.color.common_menu_blue);
                break;
            case "周检":
                helper.setTextColorRes(R.id.checkupType_tx, R.color.common_menu_yellow);
                break;
            case "月检":
                helper.setTextColorRes(R.id.checkupType_tx, R.color.common_menu_red);
                break;
            default:
                helper.setTextColorRes(R.id.checkupType_tx, R.color.common_menu_perple);
                break;
        }

    }
}
