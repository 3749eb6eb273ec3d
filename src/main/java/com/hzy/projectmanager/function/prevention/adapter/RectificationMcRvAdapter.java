/*
 * Shows rectification measures read-only: each row's box is ticked when the measure's status is
 * "0", cannot be clicked, and the category section is always hidden.
 */
package com.hzy.projectmanager.function.prevention.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.bean.DangerRectificationBean;

import java.util.List;

public class RectificationMcRvAdapter extends BaseQuickAdapter<DangerRectificationBean.MeasuresListBean, BaseViewHolder> {
    public RectificationMcRvAdapter(int layoutResId, @Nullable List<DangerRectificationBean.MeasuresListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DangerRectificationBean.MeasuresListBean item) {
        CheckBox checkBox = helper.getView(R.id.ineligible_cb);
        // Not clickable, so the box only reflects the stored status and the user cannot change it.
        helper.getView(R.id.ineligible_cb).setClickable(false);
        // Any other status, including null, leaves the box unticked; both branches set it because
        // rows are recycled.
        if ("0".equals(item.getMeasuresStatus())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        helper.setText(R.id.measuresName_tv, item.getMeasuresName());
        helper.setText(R.id.measuresDetail_tv, item.getMeasuresDetail());
        helper.getView(R.id.measuresCategory_lay).setVisibility(View.GONE);
    }
}
