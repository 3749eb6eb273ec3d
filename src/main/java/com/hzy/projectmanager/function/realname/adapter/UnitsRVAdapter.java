/*
 * Fills each row of a quick-adapter list with one unit's code, name and type, using the layout id
 * passed to the constructor, which must contain the three text views.
 */
package com.hzy.projectmanager.function.realname.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.realname.UnitsInfoBean;
import com.hzy.projectmanager.R;

import java.util.List;

public class UnitsRVAdapter extends BaseQuickAdapter<UnitsInfoBean, BaseViewHolder> {

    public UnitsRVAdapter(int layoutResId, List<UnitsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitsInfoBean item) {

        helper.setText(R.id.num_tv, item.getCorpCode());
        helper.setText(R.id.name_tv, item.getCorpName());
        helper.setText(R.id.type_tv, item.getCorpType());

    }
}
