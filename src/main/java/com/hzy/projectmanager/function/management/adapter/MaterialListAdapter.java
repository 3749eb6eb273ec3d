/*
 * Renders a list of material names in which a check icon marks each item whose isSelect flag is
 * set.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;

public class MaterialListAdapter extends BaseQuickAdapter<MaterielListBean, BaseViewHolder> {
    public MaterialListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterielListBean item) {
        helper.setText(R.id.name_tv, item.getName());
        // Resource id 0 clears the image on unselected rows, which also removes a check left
        // behind on a reused row view.
        int res = 0;
        if(item.isSelect()){
            res = R.drawable.ic_check_sel;
        }
        helper.setImageResource(R.id.img_check, res);
    }
}
