/*
 * Binds each clock record of PersonalVehiclesBean to a row showing its time, location and photo.
 * The photo comes from the first attachment of the record's clock image. A missing attachment list
 * or an empty first path shows the failure image instead.
 */
package com.hzy.projectmanager.function.outside.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.bean.PersonalVehiclesBean;

/**
 * @desc :打卡适配器
 */

public class PunchOutListAdapter extends BaseQuickAdapter<PersonalVehiclesBean.OutgoingClocksBean, BaseViewHolder> {

    public PunchOutListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalVehiclesBean.OutgoingClocksBean item) {
        holder.setText(R.id.tv_punch_tittle, item.getRecordDateTime());
        holder.setText(R.id.tv_destination, item.getRecordLocation());
        LoadImageView loadImageView = holder.getView(R.id.iv_punch_add);
        // Centre-crops the photo and falls back to the failure image if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.img_insta_loading_failure);
        // Both checks are needed: an empty list has no index 0, and a blank path would build an
        // address with nothing after the base.
        if (ListUtil.isEmpty(item.getClockImage().getAttachment()) || TextUtils.isEmpty(item.getClockImage().getAttachment().get(0).getPath())) {
            loadImageView.setLoadUrl(R.mipmap.img_insta_loading_failure, options);
        } else {
            loadImageView.setLoadUrl("http://file.example/" + item.getClockImage().getAttachment().get(0).getPath(), options);

        }
    }
}
