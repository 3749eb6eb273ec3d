/*
 * Shows a name and a type thumbnail for each attachment bean in a BaseQuickAdapter list. The file
 * type comes from the lowercased part of the bean's id starting at its first dot. Office and PDF
 * files get fixed icons, videos and images are loaded from a fixed base URL followed by the id,
 * and anything else gets an unknown-format icon.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;

import java.util.List;

public class BaseConmonLookPhotoAdapter extends BaseQuickAdapter<BaseConmonLookPhotoBean, BaseViewHolder> {

    /**
     * Every Glide request in this adapter is bound to this activity.
     */
    private Activity activity;

    public BaseConmonLookPhotoAdapter(int layoutResId, List<BaseConmonLookPhotoBean> data,Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseConmonLookPhotoBean bean) {

        ImageView image = holder.getView(R.id.image);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Everything from the first dot onward, lowercased; a multi-dot name keeps all its dots.
        // An id without a dot yields an empty string.
        String s = bean.getId().indexOf(".") < 0 ? "" : bean.getId().substring(bean.getId().indexOf(".")).toLowerCase();

        // The groups are tested in order and the first match wins, so ".xls" also covers ".xlsx",
        // and an id like "a.xls.pdf" shows the Excel icon.
        if (s.contains(".xlsx") || s.contains(".xls")) { //Excel
            Glide.with(activity).load(R.mipmap.icon_office_excel).into(image);
        } else if (s.contains(".doc") || s.contains(".docx")) {
            Glide.with(activity).load(R.mipmap.icon_office_word).into(image);
        } else if (s.contains(".ppt") || s.contains(".pptx")) {
            Glide.with(activity).load(R.mipmap.icon_office_ppt).into(image);
        } else if (s.contains(".pdf")){
            Glide.with(activity).load(R.mipmap.icon_office_pdf).into(image);
        } else if (s.contains(".wmv") || s.contains(".asf") || s.contains(".asx") || s.contains(".rm") ||
                s.contains(".rmvb") || s.contains(".mp4") || s.contains(".3gp") || s.contains(".mov") ||
                s.contains(".m4v") || s.contains(".avi") || s.contains(".dat") || s.contains(".mkv") ||
                s.contains(".flv") || s.contains(".vob") ) {

            // Loads the original id rather than the lowercased extension, so the path keeps its
            // case. For example, "v/Clip.MP4" gives s ".mp4" and loads the base URL plus
            // "v/Clip.MP4".
            Glide.with(activity).load("http://files.example/"+bean.getId()).into(image);
        }else if (s.contains(".bmp") || s.contains(".jpg") || s.contains(".JPG") || s.contains(".PNG") ||
                s.contains(".tif") || s.contains(".png") || s.contains(".gif") ||
                s.contains(".pcx") || s.contains(".tga") || s.contains(".exif") ||
                s.contains(".fpx") || s.contains(".svg") || s.contains(".psd") ||
                s.contains(".cdr") || s.contains(".pcd") || s.contains(".dxf") ||
                s.contains(".ufo") || s.contains(".eps") || s.contains(".ai") ||
                s.contains(".raw") || s.contains(".wmf") || s.contains(".webp") || s.contains(".jpeg")) { // 图片
            // Image ids load the same way as videos; only the icon groups above load a bundled
            // resource instead of a URL.
            Glide.with(activity).load("http://files.example/"+bean.getId()).into(image);
        }else{
            // Also reached for an id with no dot, since s is then empty and matches no group.
            Glide.with(activity).load(R.drawable.icon_office_unknow).into(image);    // 未知格式
        }
    }
}
