/*
 * Binds each project record to a list row showing a logo, a title, the leader, a date range, a
 * colour-coded status and an optional tick image. The full bind sets every view on the row. The
 * payload overload takes a shorter path that refreshes only the tick image after a selection
 * change. Whether the tick is visible is fixed at construction and applies to every row.
 */
package com.hzy.projectmanager.function.project.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.R;

import java.util.List;

/**
 * Row adapter whose rows take their layout from the resource id passed in.
 */
public class ProjectAdapter extends BaseQuickAdapter<ProjectInfoPO, BaseViewHolder> {
    /**
     * When false, the tick view stays hidden on every row, though its image is still set from the
     * item's selection flag.
     */
    private final boolean showCheckImg;

    public ProjectAdapter(int layoutResId, boolean showCheckImg) {
        super(layoutResId);
        this.showCheckImg = showCheckImg;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectInfoPO item) {
        //项目logo
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_hzy_project);
        // The loaded drawable is the same one used as the placeholder, so every row shows the same
        // logo whatever the item.
        Glide.with(getContext())
                .load(R.drawable.ic_hzy_project)
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.projectIcon_img));

        //项目名称(实体项目加上标识)
        baseViewHolder.setText(R.id.projectTitle_tv, ("lwsmz".equals(item.getListType()) ? "(劳务实名制)" : "") + item.getSimple());
        baseViewHolder.setText(R.id.projectLeader_tv, item.getLeader());
        baseViewHolder.setText(R.id.projectStart_tv, item.getStartDate());
        baseViewHolder.setText(R.id.projectEnd_tv, item.getEndDate());

        // The separator between the two dates shows only when both are non-empty; setGone also
        // removes it from the layout, so one date alone is not followed by a dangling separator.
        if (!TextUtils.isEmpty(item.getEndDate()) && !TextUtils.isEmpty(item.getStartDate())) {
            baseViewHolder.setVisible(R.id.tv_zhi, true);
        } else {
            baseViewHolder.setGone(R.id.tv_zhi, true);
        }
        baseViewHolder.setText(R.id.tv_project_status, TextUtils.isEmpty(item.getProjectStatus()) ? "暂无状态" : item.getProjectStatus());
        // The colour is reset to black first because rows are recycled; otherwise a row whose
        // status matches none of the cases below would keep the previous item's colour.
        baseViewHolder.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.black));
        // The status is compared with localized string resources, so these colours apply only when
        // the stored status equals that text; an empty status shows the placeholder in black.
        if (getContext().getString(R.string.text_status_prepare).equals(item.getProjectStatus()))
            baseViewHolder.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.common_menu_perple));
        else if (getContext().getString(R.string.text_status_approval).equals(item.getProjectStatus()))
            baseViewHolder.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.common_menu_yellow));
        else if (getContext().getString(R.string.text_status_build).equals(item.getProjectStatus()))
            baseViewHolder.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.common_menu_blue));
        else if (getContext().getString(R.string.text_status_complete).equals(item.getProjectStatus()))
            baseViewHolder.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.green_00));
        else if (getContext().getString(R.string.text_status_shutdown).equals(item.getProjectStatus()))
            baseViewHolder.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.red));

        //是否显示打勾图片
        baseViewHolder.setVisible(R.id.img_check, showCheckImg);
        //打钩图片显示
        baseViewHolder.setImageResource(R.id.img_check, item.getIsSelected() ? R.drawable.ic_check_sel : 0);
    }

    /**
     * An empty payload list means a full bind. Any non-empty payload, whatever it contains, only
     * swaps the tick image, so selection toggles can avoid reloading the logo.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoPO item, List<?> payloads) {
        if (payloads.size() == 0) convert(helper, item);
        else {//局部刷新
            // Resource id 0 clears the image, so unselected items show no tick.
            helper.setImageResource(R.id.img_check, item.getIsSelected() ? R.drawable.ic_check_sel : 0);
        }
    }
}
