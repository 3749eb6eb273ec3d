/*
 * Lists saved drafts by name and save time, formatted to the minute, and hides the delete button
 * on the draft that QualityTempSaveUtil reports as currently in use.
 */
package com.hzy.projectmanager.function.qualityinspection.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.webview.H5TempBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.qualityinspection.util.QualityTempSaveUtil;

import java.util.Date;

public class QualitySaveAdapter extends BaseQuickAdapter<H5TempBean, BaseViewHolder> {


    public QualitySaveAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, H5TempBean item) {
        //名称
        helper.setText(R.id.tv_name, item.getName());
        //保存时间（精确到分钟）
        helper.setText(R.id.tvDate, TimeUtils.date2String(new Date(item.getTime()), Constants.Date.DEFAULT_FORMAT_NO_SECOND));
        //判断缓存是否已被使用，进行按钮显隐
        H5TempBean tempBean = QualityTempSaveUtil.getInstance().getTempBean();
        // Both branches set the delete icon's visibility, so recycled rows never keep a stale
        // state; item ids must be non-null for the equals call.
        if (tempBean != null && item.getId().equals(tempBean.getId())) {
            //缓存已使用，删除按钮隐藏
            helper.setGone(R.id.img_del, true);
        } else {
            //缓存未使用，删除按钮显示
            helper.setVisible(R.id.img_del, true);
        }
    }
}
