/*
 * Binds each construction project DTO to one row of the project management list. Six text fields
 * are copied straight from the DTO, then a circular bar and its label show the completion
 * percentage. Implementing LoadMoreModule opts the adapter into the list library's load-more
 * support.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.library.circleprogressbar.CircleBarView;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.projectmanager.R;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

/**
 * @描述 施工项目管理列表adapter
 */
public class ProjectManagementListAdapter extends BaseQuickAdapter<ConstructionProjectDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * The row layout is fixed here, so callers supply only the backing list.
     */
    public ProjectManagementListAdapter(List<ConstructionProjectDTO> data) {
        super(R.layout.constructionlog_item_project_management_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConstructionProjectDTO dto) {
        holder.setText(R.id.projectName, dto.getProjectName())
                .setText(R.id.leaderName, dto.getLeaderName())
                .setText(R.id.projectCycle, dto.getReportTypeName())
                .setText(R.id.projectPrecision, dto.getMeasureTypeName())
                .setText(R.id.projectBeginTime, dto.getPlanDateBegin())
                .setText(R.id.projectEndTime, dto.getPlanDateEnd());

        CircleBarView circleBarView = holder.getView(R.id.circleView);
        circleBarView.setMaxNum(100);
        Double p = dto.getCompletedPercent();
        // A missing completion percentage shows as 0% with an empty bar instead of failing on
        // unboxing.
        if (p == null) {
            p = 0.0D;
        }
        // 完成百分比
        String plainString = BigDecimal.valueOf(p)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .toPlainString();

        // The text keeps at most two decimals and no trailing zeros. For example, 45.678 becomes
        // "45.68%", and 50.0 becomes 50.00, then 5E+1, which toPlainString prints as "50%".
        String percent = MessageFormat.format("{0}%", plainString);
        holder.setText(R.id.circleText, percent);
        // The bar gets the unrounded value, measured against the maximum of 100 set above.
        circleBarView.setProgressNum(p.floatValue(), 0);
    }
}
