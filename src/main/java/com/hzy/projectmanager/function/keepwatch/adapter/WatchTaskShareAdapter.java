/*
 * Lists watch tasks with their time range, state and a check mark for sharing; the check image's
 * selected state mirrors the item's checked flag. The payload overload lets a toggle redraw only
 * that mark.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;

import java.util.Date;
import java.util.List;

/**
 * 分享任务
 **/

public class WatchTaskShareAdapter extends BaseQuickAdapter<WatchTaskListBean, BaseViewHolder> {


    public WatchTaskShareAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, WatchTaskListBean item) {

        // Times are epoch millis shown in HH:mm; a time of 0 becomes empty, so a start of 0 with
        // an end at 18:00 reads " ~ 18:00".
        helper.setText(R.id.tv_time, getTime(item.getPatrolTimeStart()) + " ~ " + getTime(item.getPatrolTimeEnd()));

        helper.setText(R.id.tv_state, TextUtils.equals(item.getState(), "1") ? "未开始" :
                TextUtils.equals(item.getState(), "2") ? "巡更中" :
                        TextUtils.equals(item.getState(), "3") ? "已结束" :
                                TextUtils.equals(item.getState(), "4") ? "已关闭" : "");

        ImageView imageView = helper.getView(R.id.img_check);

        imageView.setSelected(item.isChecked());

    }


    @Override
    protected void convert(BaseViewHolder helper, WatchTaskListBean item, List<?> payloads) {

        // An empty payload list means a full rebind; with any payload only the check mark is
        // updated.
        if (payloads.isEmpty()){
            convert(helper,item);
        }else {
            ImageView imageView = helper.getView(R.id.img_check);

            imageView.setSelected(item.isChecked());
        }
    }

    private String getTime(long time) {

        return time == 0 ? "" : TimeUtils.date2String(new Date(time), Constants.Date.HHMM_FORMAT);
    }
}
