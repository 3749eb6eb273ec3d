/*
 * Shows one thumbnail per attachment path in a BaseQuickAdapter list. Paths containing ".pdf" get
 * a fixed PDF icon, and any other path is loaded through Glide from a fixed base URL with the path
 * appended.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.util.List;

public class ImgViewDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;

    public ImgViewDetailAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        ImageView image = holder.getView(R.id.image);
        if (s.contains(".pdf")){
            Glide.with(activity).load(R.mipmap.icon_office_pdf).into(image);
        }else{
            // Every non-PDF path, videos included, is loaded from the remote base URL.
            Glide.with(activity).load("http://files.example/"+s).into(image);
        }
    }
}
