/*
 * Recycler adapter that writes each string of its data list into the checkupContextTitle_tx text
 * view of the given item layout.
 */
package com.hzy.projectmanager.function.moneyWarning.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.util.List;

public class MoneyWarningAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MoneyWarningAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.checkupContextTitle_tx, item);
    }
}
