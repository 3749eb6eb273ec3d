/*
 * Binds one disposal-method row: its name, optional amount/unit and description sections, and a
 * selection marker. The measure and describe flags decide which sections show.
 */
package com.hzy.projectmanager.function.rewardpunishment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;

/**
 * 处置方式 列表 adapter
 */
public class RPModeChooseAdapter extends BaseQuickAdapter<RPModeBean, BaseViewHolder> {

    public RPModeChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RPModeBean bean) {
        helper.setText(R.id.tv_name, bean.getMethodName());
        // All three sections are made visible first, so a reused row starts visible before the
        // status flags hide parts of it.
        helper.setVisible(R.id.ll_num, true);
        helper.setVisible(R.id.ll_content, true);
        helper.setVisible(R.id.ll_unit, true);
        // measureStatus "0" also hides the content section, but the describeStatus check after it
        // decides that section alone. For example, measure "0" with describe "1" still shows the
        // description.
        if ("0".equals(bean.getMeasureStatus())) {
            helper.setGone(R.id.ll_num, true);
            helper.setGone(R.id.ll_content, true);
            helper.setGone(R.id.ll_unit, true);
        } else {
            helper.setVisible(R.id.ll_num, true);
            helper.setVisible(R.id.ll_unit, true);
            helper.setText(R.id.tv_num, bean.getAmount());
            helper.setText(R.id.tv_unit, bean.getUnit());
        }
        if ("0".equals(bean.getDescribeStatus())) {
            helper.setGone(R.id.ll_content, true);
        } else {
            helper.setVisible(R.id.ll_content, true);
            helper.setText(R.id.tv_content, bean.getDescribe());
        }

        View imgSelected = helper.getView(R.id.img_select);
        // The marker reflects the bean's flag only at bind time, so changing a selection means
        // updating the bean and binding the row again.
        imgSelected.setSelected(bean.isSelected());
    }
}
