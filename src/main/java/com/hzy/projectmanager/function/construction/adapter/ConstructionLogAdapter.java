/*
 * Binds construction log entries to a row showing number, title, audit status, creator and
 * creation time. Implementing LoadMoreModule turns on BaseQuickAdapter's load-more support, so
 * further pages can be appended.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.projectmanager.R;

import java.util.List;

public class ConstructionLogAdapter extends BaseQuickAdapter<ConstructionLogDTO, BaseViewHolder> implements LoadMoreModule {
    public ConstructionLogAdapter(List<ConstructionLogDTO> dataList) {
        super(R.layout.constructionlog_item_log, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionLogDTO item) {
        helper.setText(R.id.logNumber, item.getNumber())
                .setText(R.id.logTitle, item.getTitle())
                .setText(R.id.logStatus, item.getAuditStatusName())
                .setText(R.id.logCreator, item.getCreateUserName())
                .setText(R.id.logCreateDate, item.getCreateTime());

        TextView tvStatus = helper.getView(R.id.logStatus);
        TextView tvSubmit = helper.getView(R.id.logSubmitBtn);
        TextView tvRevoke = helper.getView(R.id.logRevokeBtn);
        TextView tvDelete = helper.getView(R.id.logDeleteBtn);
        // Hands the audit status name, the status label and the submit, revoke and delete buttons
        // to BaseCompareUtil.approval, with null as the last argument.
        BaseCompareUtil.approval(item.getAuditStatusName(), tvStatus, tvSubmit, tvRevoke, tvDelete, null);
    }
}
