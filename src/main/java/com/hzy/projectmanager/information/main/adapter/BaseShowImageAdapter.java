/*
 * Lists attachments with a name label and a preview chosen from the lowercased id: office and PDF
 * files get a fixed icon, video and image files load the file itself through Glide, and anything
 * else gets a default icon. The caller passes the row layout, which must contain the image and
 * tv_name views. Before binding, the caller may call setUrlWithS to choose whether ids are used as
 * complete URLs or get a fixed server prefix. Branches are tested in order and the first match
 * wins.
 */
package com.hzy.projectmanager.information.main.adapter;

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
 * 展示照片adapter
 */
public class BaseShowImageAdapter extends BaseQuickAdapter<BaseConmonLookPhotoBean, BaseViewHolder> {

    /**
     * Activity used as the Glide request scope for every row.
     */
    private final Activity activity;
    //url是否已是完整地址（为true时不再拼接文件服务器前缀）
    private boolean isWithS;

    public BaseShowImageAdapter(int layout, List<BaseConmonLookPhotoBean> lookPhotoBeans, Activity activity) {
        super(layout,lookPhotoBeans);
        this.activity = activity;

    }

    public void setUrlWithS(boolean isWithS){
        this.isWithS = isWithS;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BaseConmonLookPhotoBean item) {
        ImageView imageView = viewHolder.getView(R.id.image);
        TextView textView = viewHolder.getView(R.id.tv_name);
        textView.setText(item.getName());
        // Lowercasing only affects matching; the loads below still use the original id, so the
        // case of the path is kept.
        String url = item.getId().toLowerCase();
        // .xlsx is tested before .xls because 'report.xlsx' also contains '.xls' and would
        // otherwise get the older icon; .docx/.doc and .pptx/.ppt follow the same ordering.
        if(url.contains(".xlsx")){//判断文件格式展示相应的icon图

            Glide.with(activity)
                    .load(R.drawable.icon_office_xlsx)
                    .into(imageView);

        }else if(url.contains(".xls")){
            Glide.with(activity)
                    .load(R.drawable.icon_office_xls)
                    .into(imageView);

        }else if(url.contains(".docx")){
            Glide.with(activity)
                    .load(R.drawable.icon_office_docx)
                    .into(imageView);

        }else if(url.contains(".doc")){
            Glide.with(activity)
                    .load(R.drawable.icon_office_doc)
                    .into(imageView);

        }else if(url.contains(".pptx")){
            Glide.with(activity)
                    .load(R.drawable.icon_office_pptx)
                    .into(imageView);

        } else if(url.contains(".ppt")){
            Glide.with(activity)
                    .load(R.drawable.icon_office_ppt)
                    .into(imageView);

        } else if(url.contains(".pdf")){
            Glide.with(activity)
                    .load(R.drawable.icon_office_pdf)
                    .into(imageView);

        } else if(url.contains(".wmv") || url.contains(".asf") || url.contains(".asx") || url.contains(".rm") ||
                url.contains(".rmvb") || url.contains(".mp4") || url.contains(".3gp") || url.contains(".mov") ||
                url.contains(".m4v") || url.contains(".avi") || url.contains(".dat") || url.contains(".mkv") ||
                url.contains(".flv") || url.contains(".vob")){

            // With isWithS false, an id such as 'a/b.mp4' is loaded as the fixed prefix followed
            // by 'a/b.mp4'; with true, the id alone is the URL.
            Glide.with(activity)
                    .load((isWithS ? "" : "http://files.example/") + item.getId())
                    .into(imageView);

        } else if(url.contains(".bmp") ||url.contains(".BMP") || url.contains(".jpg") || url.contains(".JPG") ||
                url.contains(".PNG") || url.contains(".tif") || url.contains(".png") || url.contains(".GIF") ||
                url.contains(".gif") || url.contains(".pcx") || url.contains(".tga") || url.contains(".exif") ||
                url.contains(".fpx") || url.contains(".svg") || url.contains(".SVG") ||url.contains(".psd") ||
                url.contains(".cdr") || url.contains(".pcd") || url.contains(".dxf") || url.contains(".ufo") ||
                url.contains(".eps") || url.contains(".ai")  || url.contains(".raw") || url.contains(".wmf") ||
                url.contains(".webp") || url.contains(".jpeg") || url.contains(".JPEG") || url.contains(".jfif") ||
                url.contains(".JFIF")){

            Glide.with(activity)
                    .load((isWithS ? "" : "http://files.example/") + item.getId())
                    .into(imageView);

        } else {
            // Reached when none of the extensions above appears anywhere in the id, including an
            // id with no dot at all.
            Glide.with(activity)
                    .load(R.drawable.icon_office_default)
                    .into(imageView);
        }
    }
}
