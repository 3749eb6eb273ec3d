/*
 * Shows benefit options as rows with a selectable indicator, and toggles each option's selected
 * flag in place when its row is tapped. The BoonBean objects are the record of which benefits were
 * picked.
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.BoonBean;

public class PeopleBoonAdapter extends BaseQuickAdapter<BoonBean, BaseViewHolder> {

    public PeopleBoonAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, BoonBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivShow = helper.getView(R.id.iv_show);
        LinearLayout layoutClick = helper.getView(R.id.layout_click);
        // The indicator starts from the bean's flag on each bind, so a recycled row reflects its
        // current item, not the previous one.
        ivShow.setSelected(item.isSelect());

        // The listener is replaced on every bind, so it always flips the flag of the item now
        // shown. It updates the image and the bean directly without notifying the adapter.
        layoutClick.setOnClickListener(v -> {
            if (item.isSelect()) {
                ivShow.setSelected(false);
                item.setSelect(false);
            } else {
                ivShow.setSelected(true);
                item.setSelect(true);
            }
        });
    }

}
