/*
 * Recycler adapter that renders each HazardTemplateDTO as one row of the shared inspect-template
 * layout, putting its template name into tvName.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;

public class CompanyTemplateAdapter extends BaseQuickAdapter<HazardTemplateDTO, BaseViewHolder> {
    public CompanyTemplateAdapter() {
        super(R.layout.safety_item_inspect_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, HazardTemplateDTO item) {
        helper.setText(R.id.tvName, item.getTemplateName());
    }
}
