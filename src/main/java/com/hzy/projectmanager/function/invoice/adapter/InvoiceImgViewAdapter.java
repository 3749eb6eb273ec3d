/*
 * Displays invoice attachment images. For each attachment bean, convert loads its server-relative
 * path through Glide into the row's image view. The activity passed in ties the loads to its
 * lifecycle, so requests stop when it is destroyed.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogAddBean;

import java.util.List;

public class InvoiceImgViewAdapter extends BaseQuickAdapter<ConstructionLogAddBean.AttachmentsBean.AttachmentBean, BaseViewHolder> {

    private Activity activity;

    public InvoiceImgViewAdapter(int layoutResId, List<ConstructionLogAddBean.AttachmentsBean.AttachmentBean> data, Activity acy) {
        super(layoutResId, data);
        this.activity = acy;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionLogAddBean.AttachmentsBean.AttachmentBean item) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(activity)
                .load("http://files.example/" + item.getPath())
                .into(imageView);
    }
}
