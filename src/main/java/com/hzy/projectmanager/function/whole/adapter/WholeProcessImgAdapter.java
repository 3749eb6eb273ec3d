/*
 * Fills one list row per WholeProcessListDetailBean: the title goes into tv_name, and the
 * attachment name is sorted by substring tests into an office icon, a remote picture, a remote
 * video with its play overlay, or an unknown icon. BaseQuickAdapter calls convert for each row it
 * binds, and the activity passed in hosts every Glide request.
 */
package com.hzy.projectmanager.function.whole.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;

import java.util.List;

public class WholeProcessImgAdapter extends BaseQuickAdapter<WholeProcessListDetailBean, BaseViewHolder> {

    /**
     * Passed to Glide.with, which ties each image load to this activity's lifecycle.
     */
    private Activity activity;

    /**
     * layoutResId must contain views with ids image, tv_name and tv_player, since convert looks
     * all three up.
     */
    public WholeProcessImgAdapter(int layoutResId, List<WholeProcessListDetailBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeProcessListDetailBean item) {
        ImageView iv_img = helper.getView(R.id.image);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView tv_player = helper.getView(R.id.tv_player);
        tv_name.setText(item.getTitle());
        if (item.getAttachment().contains(".xlsx") || item.getAttachment().contains(".xls")) {
            Glide.with(activity).load(R.mipmap.icon_office_excel).into(iv_img); // Excel
            tv_player.setVisibility(View.GONE);
        } else if (item.getAttachment().contains(".doc") || item.getAttachment().contains(".docx")) {
            Glide.with(activity).load(R.mipmap.icon_office_word).into(iv_img); // Doc
            tv_player.setVisibility(View.GONE);
        } else if (item.getAttachment().contains(".ppt") || item.getAttachment().contains(".pptx")) {
            Glide.with(activity).load(R.mipmap.icon_office_ppt).into(iv_img); // PPT
            tv_player.setVisibility(View.GONE);
        } else if (item.getAttachment().contains(".pdf")) {
            Glide.with(activity).load(R.mipmap.icon_office_pdf).into(iv_img); // PDF
            tv_player.setVisibility(View.GONE);
        } else if (item.getAttachment().contains(".bmp") || item.getAttachment().contains(".jpg")
                || item.getAttachment().contains(".tif") || item.getAttachment().contains(".png")
                || item.getAttachment().contains(".gif") || item.getAttachment().contains(".pcx")
                || item.getAttachment().contains(".tga") || item.getAttachment().contains(".exif")
                || item.getAttachment().contains(".fpx") || item.getAttachment().contains(".svg")
                || item.getAttachment().contains(".psd") || item.getAttachment().contains(".cdr")
                || item.getAttachment().contains(".pcd") || item.getAttachment().contains(".dxf")
                || item.getAttachment().contains(".ufo") || item.getAttachment().contains(".eps")
                || item.getAttachment().contains(".ai") || item.getAttachment().contains(".raw")
                || item.getAttachment().contains(".WMF") || item.getAttachment().contains(".webp")
                || item.getAttachment().contains(".jpeg")) {
            // Remote picture loaded without placeholder or crop options.
            Glide.with(activity).load("http://file2.attachments.example/" + item.getAttachment()).into(iv_img); //图片
            tv_player.setVisibility(View.GONE);
        } else if (item.getAttachment().contains(".wmv") || item.getAttachment().contains(".asf")
                || item.getAttachment().contains(".asx") || item.getAttachment().contains(".rm")
                || item.getAttachment().contains(".rmvb") || item.getAttachment().contains(".mp4")
                || item.getAttachment().contains(".3gp") || item.getAttachment().contains(".mov")
                || item.getAttachment().contains(".m4v") || item.getAttachment().contains(".avi")
                || item.getAttachment().contains(".dat") || item.getAttachment().contains(".mkv")
                || item.getAttachment().contains(".flv") || item.getAttachment().contains(".vob")) {
            Glide.with(activity).load("http://file2.attachments.example/" + item.getAttachment()).into(iv_img);//视频
            // Only video rows show the overlay; every branch sets its visibility because rows are
            // reused.
            tv_player.setVisibility(View.VISIBLE);
        } else {
            Glide.with(activity).load(R.drawable.icon_office_unknow).into(iv_img);//未知
            // Attachments with no recognised substring, including names without any extension, get
            // the unknown icon.
            tv_player.setVisibility(View.GONE);
        }
    }
}
