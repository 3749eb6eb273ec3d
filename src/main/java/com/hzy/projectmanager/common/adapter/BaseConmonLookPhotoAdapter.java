/*
 * Binds each attachment to a row: the name goes into tv_name. The image is one of three things: a
 * bundled office icon chosen by the id's extension, the file itself loaded by URL for the listed
 * video and image extensions, or an unknown-file icon. The id serves both as the file name for the
 * extension and as the path appended to the base URL.
 */
package com.hzy.projectmanager.common.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.R;

import java.util.List;

/**
 * 附件查看：文件名与按扩展名显示的图标，图片和视频显示文件本身
 */
public class BaseConmonLookPhotoAdapter extends BaseQuickAdapter<BaseConmonLookPhotoBean, BaseViewHolder> {

    private final Activity activity;

    public BaseConmonLookPhotoAdapter(int layoutResId, List<BaseConmonLookPhotoBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseConmonLookPhotoBean bean) {
        ImageView image = holder.getView(R.id.image);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Takes everything from the last dot onward, lower-cased and including the dot. Without a
        // dot it yields "", which falls through to the unknown icon. Example: "plan.Report.XLSX"
        // gives ".xlsx".
        String s = bean.getId().lastIndexOf(".") < 0 ? "" : bean.getId().substring(bean.getId().lastIndexOf(".")).toLowerCase();
        // contains rather than equals, so ".xlsx", ".docx" and ".pptx" also get their office
        // icons.
        if (s.contains(".xls")) {
            Glide.with(activity).load(R.mipmap.icon_office_excel).into(image);
        } else if (s.contains(".doc")) {
            Glide.with(activity).load(R.mipmap.icon_office_word).into(image);
        } else if (s.contains(".ppt")) {
            Glide.with(activity).load(R.mipmap.icon_office_ppt).into(image);
        } else if (s.contains(".pdf")) {
            Glide.with(activity).load(R.mipmap.icon_office_pdf).into(image);
        } else if (s.matches("\\.(wmv|asf|asx|rm|rmvb|mp4|3gp|mov|m4v|avi|dat|mkv|flv|vob|bmp|jpg|jpeg|png|gif|tif|webp|svg)")) {
            Glide.with(activity).load("http://files.example/" + bean.getId()).into(image);
        } else {
            Glide.with(activity).load(R.drawable.icon_office_unknow).into(image);
        }
    }
}
