/*
 * A row for one dictionary entry, with its name and a selectable icon. Tapping the icon flips the
 * entry's boolean select flag, so the data list records which entries are chosen.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;

public class EasyRequirementAdapter extends BaseQuickAdapter<PriceDictBean.ContentBean, BaseViewHolder> {

    public EasyRequirementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, PriceDictBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivShow = helper.getView(R.id.iv_show);
        ivShow.setSelected(item.isSelect());
        // The icon and the flag change together on each tap. The listener replaces any listener
        // from an earlier bind, so a reused row only flips its current item.
        ivShow.setOnClickListener(v -> {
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
