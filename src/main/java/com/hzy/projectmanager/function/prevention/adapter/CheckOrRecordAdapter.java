/*
 * Binds each check-record entry into a list row for a recycler that can page in more rows through
 * the load-more module. Each bind copies the risk texts, hides the danger-type row when that value
 * is empty, always hides the manager label, and colours the check status by its value.
 */
package com.hzy.projectmanager.function.prevention.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.bean.CheckRecordBean;

import java.util.List;

public class CheckOrRecordAdapter extends BaseQuickAdapter<CheckRecordBean.CheckupListBean, BaseViewHolder> implements LoadMoreModule {

    public CheckOrRecordAdapter(int layoutResId, @Nullable List<CheckRecordBean.CheckupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckRecordBean.CheckupListBean item) {
        helper.setText(R.id.riskName_tx, item.getRiskName());
        helper.setText(R.id.riskPoint_tx, item.getRiskPoint());
        helper.setText(R.id.riskLevel_tx, item.getRiskLevel());
        helper.setText(R.id.dangerType_tx, item.getDangerType());
        helper.setText(R.id.riskSource_tx, item.getRiskSource());

        // Visibility is set in both branches because rows are recycled; setting it only in the
        // empty case would leave a reused row hidden for an item that has a danger type.
        if (TextUtils.isEmpty(item.getDangerType())) {
            helper.getView(R.id.dangerType_ll).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.dangerType_ll).setVisibility(View.VISIBLE);
        }

        helper.setGone(R.id.rp_manager_tv, true);

        // Only the two known status values choose a colour; any other value keeps the colour the
        // recycled row last had, though its text is still shown below.
        if ("已检查".equals(item.getCheckValue())) {
            helper.setTextColor(R.id.checkValue_tv, ContextCompat.getColor(getContext(), R.color.green_checked));
        } else if ("未检查".equals(item.getCheckValue())) {
            helper.setTextColor(R.id.checkValue_tv, ContextCompat.getColor(getContext(), R.color.green_un_checked));
        }
        helper.setText(R.id.checkValue_tv, item.getCheckValue());
    }
}
