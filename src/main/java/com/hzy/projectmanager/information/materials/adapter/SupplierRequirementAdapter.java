/*
 * Lists supplier requirements by abbreviation. Tapping a row toggles the item's selected flag and
 * the check icon together, so the data list records which entries the user picked.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplierRequirementListBean;

public class SupplierRequirementAdapter extends BaseQuickAdapter<SupplierRequirementListBean.ContentBean, BaseViewHolder> {

    public SupplierRequirementAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, SupplierRequirementListBean.ContentBean item) {
        helper.setText(R.id.tv_name,item.getAbbreviation());
        ImageView iv_show=helper.getView(R.id.iv_show);
        LinearLayout layout_click=helper.getView(R.id.layout_click);
        // Icon state is reset from the item on each bind, since a reused row may still show
        // another item's state.
        iv_show.setSelected(item.isSelected());
        layout_click.setOnClickListener(view -> {
            // The view and the flag are flipped directly, so no adapter notify is needed for the
            // change to show.
            if (item.isSelected()){
                //选中状态
                iv_show.setSelected(false);
                item.setSelected(false);
            }else {
                //非选中
                iv_show.setSelected(true);
                item.setSelected(true);
            }
        });
    }
}
