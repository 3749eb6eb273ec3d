/*
 * Binds safety check task entries to list rows: six text fields come from the bean, and the check
 * type label's text colour is chosen from the type name.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;

public class SafetyAddListAdapter extends BaseQuickAdapter<SafetyAddListBean, BaseViewHolder> {


    public SafetyAddListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, SafetyAddListBean item) {
        helper.setText(R.id.check_no_tv, item.getCheckupTaskNumber())
                .setText(R.id.checkupType_tv, item.getCheckupTypeName())
                .setText(R.id.unit_tv, item.getSub())
                .setText(R.id.content_tv, item.getCheckupProblem())
                .setText(R.id.check_person_name_tx, item.getCheckupPersonName())
                .setText(R.id.check_time_tx, item.getCheckupDate());

        //根据检查类型名称设置文字颜色

        switch (item.getCheckupTypeName()) {
            // Exact matches on the three literal type names pick red, yellow or blue, and any
            // other name gets purple. The type name must be non-null, because a switch on a null
            // String throws.
            case "月检":
                helper.setTextColorRes(R.id.checkupType_tv, R.color.common_menu_red);
                break;
            case "周检":
                helper.setTextColorRes(R.id.checkupType_tv, R.color.common_menu_yellow);
                break;
            case "日检":
                helper.setTextColorRes(R.id.checkupType_tv, R.color.common_menu_blue);
                break;
            default:
                helper.setTextColorRes(R.id.checkupType_tv, R.color.common_menu_perple);
                break;
        }


    }

}
