/*
 * Lists records by the file name of each record's first attachment, and mixes in the library's
 * load-more module.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.CurrencyEnterpriseBean;

import java.util.List;

public class FileRvAdapter extends BaseQuickAdapter<CurrencyEnterpriseBean.Records, BaseViewHolder> implements LoadMoreModule {

    public FileRvAdapter(int layoutResId, List<CurrencyEnterpriseBean.Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyEnterpriseBean.Records item) {
        // Each record needs a non-empty attachment list, since get(0) throws on an empty one; only
        // the first file's name is shown.
        helper.setText(R.id.name_tv, item.getAttachmentVOList().get(0).getFileName());
    }
}
