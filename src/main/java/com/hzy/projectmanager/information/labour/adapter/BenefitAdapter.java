/*
 * Binds a list of plain strings into rows, writing each string to the row's benefit_tv text view.
 * The caller supplies the row layout, which must contain that id.
 */
package com.hzy.projectmanager.information.labour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.util.List;

public class BenefitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BenefitAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.benefit_tv, item);
    }
}
