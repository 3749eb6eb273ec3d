/*
 * Binds inspection records to list rows. Six text fields are filled from the record. Then the
 * status label's background is picked from the record's status name, and the type label's text
 * colour from its category name.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;

public class CheckRecordNewAdapter extends BaseQuickAdapter<CheckRecordNewBean, BaseViewHolder> {


    public CheckRecordNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordNewBean item) {


        helper.setText(R.id.checkupType_tx, item.getInspectionCategoryDictName())
                .setText(R.id.checkupStatus_tx, item.getInspectionStatusName())
                .setText(R.id.checkupPersonName_tx, item.getInspectionUserName())
                .setText(R.id.tv_no, item.getInspectionNumber())
                .setText(R.id.tv_company, item.getInspectionParticipationUnitsName())
                .setText(R.id.content_tv, item.getInspectionContentDescription());

        //    检查结果

        if (getContext().getString(R.string.text_approval_state_three).equals(item.getInspectionStatusName())) {
            // Status names are matched in order against string resources, so matching follows the
            // localized text. Two statuses map to green, two to red and one to orange, while the
            // remaining listed status and any other name, null included, fall through to purple.
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_green);
        } else if (getContext().getString(R.string.txt_safe_zgz).equals(item.getInspectionStatusName())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_orange);
        } else if (getContext().getString(R.string.txt_safe_zgyq).equals(item.getInspectionStatusName())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_red);
        } else if (getContext().getString(R.string.txt_safe_dfj).equals(item.getInspectionStatusName())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_purple);
        } else if (getContext().getString(R.string.txt_safe_fjtg).equals(item.getInspectionStatusName())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_green);
        } else if (getContext().getString(R.string.txt_safe_fjwtg).equals(item.getInspectionStatusName())) {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_red);
        } else {
            helper.setBackgroundResource(R.id.checkupStatus_tx, R.drawable.shape_square_purple);
        }


        //根据检查类型名称设置文字颜色

        switch (item.getInspectionCategoryDictName()){
            // The category name must be non-null, since a switch on a null String throws. The
            // three literal names pick red, yellow and blue.
            case "月检":
                helper.setTextColorRes(R.id.checkupType_tx,R.color.common_menu_red);
                break;
            case "周检":
                helper.setTextColorRes(R.id.checkupType_tx,R.color.common_menu_yellow);
                break;
            case "日检":
                helper.setTextColorRes(R.id.checkupType_tx,R.color.common_menu_blue);
                break;
            // Any other category name gets purple.
            default:
                helper.setTextColorRes(R.id.checkupType_tx,R.color.common_menu_perple);
                break;
        }


    }
}
