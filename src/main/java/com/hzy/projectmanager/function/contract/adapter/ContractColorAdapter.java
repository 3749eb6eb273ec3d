/*
 * Fills list rows of the given layout from ListContractColorBean items, writing each item's name,
 * value and percentage into three text views.
 */
package com.hzy.projectmanager.function.contract.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ContractColorAdapter extends BaseQuickAdapter<ListContractColorBean, BaseViewHolder> {
    ArrayList<Integer> colors;
    public ContractColorAdapter(int layoutResId, @Nullable List<ListContractColorBean> data, ArrayList<Integer> colors) {
        super(layoutResId);
        this.colors = colors;
    }

    /**
     * Runs once per row being bound. The three view ids must exist in the layout passed to the
     * constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, ListContractColorBean item) {
        helper.setText(R.id.szgygc_name_tv, item.getName());
        helper.setText(R.id.szgygc_count_tv, item.getValue());
        helper.setText(R.id.szgygc_nut_tv, item.getPercentage());
    }
}
