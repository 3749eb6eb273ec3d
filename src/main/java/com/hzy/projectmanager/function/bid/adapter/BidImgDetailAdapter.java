/*
 * Fills each row of a grid of attachments: the row's string is a file name or path. Office and PDF
 * files get a fixed type icon. Any other string is loaded by Glide as an image from the file
 * server. The Activity passed in is kept so that Glide ties each load to that Activity's
 * lifecycle.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.util.List;

public class BidImgDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;

    public BidImgDetailAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String bean) {
        ImageView img = (ImageView) baseViewHolder.getView(R.id.image);
        // Tests are substring checks run in order, and the first match wins. So "plan.docx" hits
        // the Word branch through ".doc", "a.xlsx" hits the Excel branch through ".xlsx", and a
        // name like "x.xls.png" would also get the Excel icon.
        if (bean.contains(".xlsx")||bean.contains(".xls")){
            Glide.with(activity).load(R.mipmap.icon_office_excel).into(img);
        }else if (bean.contains(".doc")||bean.contains(".docx")){
            Glide.with(activity).load(R.mipmap.icon_office_word).into(img);
        }else if (bean.contains(".ppt")||bean.contains(".pptx")){
            Glide.with(activity).load(R.mipmap.icon_office_ppt).into(img);
        }else if (bean.contains(".pdf")){
            Glide.with(activity).load(R.mipmap.icon_office_pdf).into(img);
        }else {

            // Every other string is taken as a path relative to the fixed file-host base and
            // loaded as a remote image.
            String url = "http://files.example/" + bean;

            Glide.with(activity).load(url).into(img);
        }
    }
}
