/*
 * Binds each stored H5TempBean draft to a row that shows its name and its save time formatted to
 * the minute. The delete icon is hidden on the row whose id matches the draft currently selected
 * in SafetyTempSaveUtil, so the record in use cannot be deleted from this list.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.util.SafetyTempSaveUtil;

import java.util.Date;

public class SafetySaveAdapter extends BaseQuickAdapter<H5TempBean, BaseViewHolder> {
    public SafetySaveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, H5TempBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The stored time is passed to the Date constructor, so it is read as milliseconds since
        // the epoch.
        holder.setText(R.id.tvDate, TimeUtils.date2String(new Date(item.getTime()), Constants.Date.DEFAULT_FORMAT_NO_SECOND));
        H5TempBean tempBean = SafetyTempSaveUtil.getInstance().getTempBean();
        // Each item's id must be non-null, since equals is called on it. Both branches set
        // visibility explicitly because recycled rows keep whatever state the previous item left.
        if (tempBean != null && item.getId().equals(tempBean.getId())) {
            holder.setGone(R.id.img_del, true);
        } else {
            holder.setVisible(R.id.img_del, true);
        }
    }
}
