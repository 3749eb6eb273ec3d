/*
 * Binds construction log items into list rows. Each row shows the project as its title, the status
 * name and a formatted creation time. The status name is then passed with the status view and
 * three button views to BaseCompareUtil.approval. Implementing LoadMoreModule gives the base
 * adapter its load-more support for paging.
 */
package com.hzy.projectmanager.function.management.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;

import java.util.List;

/**
 * 收入记录中的施工日志列表
 */
public class ConstructionLogAdapter extends BaseQuickAdapter<ConstructionLogBean, BaseViewHolder> implements LoadMoreModule {

    public ConstructionLogAdapter(int layoutResId, List<ConstructionLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionLogBean item) {
        helper.setText(R.id.logTitle, item.getProject())
                .setText(R.id.logStatus, item.getStatusName())
                .setText(R.id.logCreateDate, TimeUtils.millis2String(item.getCreateDate()));

        TextView tvStatus = helper.getView(R.id.logStatus);
        TextView tvSubmit = helper.getView(R.id.logSubmitBtn);
        TextView tvRevoke = helper.getView(R.id.logRevokeBtn);
        TextView tvDelete = helper.getView(R.id.logDeleteBtn);
        // The last argument is null, so no sixth view is passed.
        BaseCompareUtil.approval(item.getStatusName(), tvStatus, tvSubmit, tvRevoke, tvDelete, null);
    }
}
