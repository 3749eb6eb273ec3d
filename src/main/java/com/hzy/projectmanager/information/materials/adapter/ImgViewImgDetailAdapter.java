/*
 * Shows a thumbnail for each attachment path. Office and PDF files get a bundled icon per type,
 * video and image paths are loaded from a fixed remote base joined with the path, and anything
 * else gets a default icon. Glide is bound to the activity passed in, so loads follow that
 * activity's lifecycle.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

public class ImgViewImgDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The activity passed to Glide.with for every load in this adapter.
     */
    private final Activity activity;
    public ImgViewImgDetailAdapter(int layoutResId,Activity activity) {
        super(layoutResId);
        this.activity =activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv = helper.getView(R.id.image);
        // Matching runs on a lowercased copy, while the path with its case kept is what gets
        // appended to the remote base. The tests use contains rather than an ending match, so
        // "report.pdf.zip" still gets the PDF icon.
        String url = item.toLowerCase();
        // longer extensions first, ".xls" would also match ".xlsx"
        if (url.contains(".xlsx")){
            Glide.with(activity).load(R.drawable.icon_office_xlsx).into(iv);
        }else if (url.contains(".xls")){
            Glide.with(activity).load(R.drawable.icon_office_xls).into(iv);
        }else if (url.contains(".docx")){
            Glide.with(activity).load(R.drawable.icon_office_docx).into(iv);
        }else if (url.contains(".doc")){
            Glide.with(activity).load(R.drawable.icon_office_doc).into(iv);
        }else if (url.contains(".pptx")){
            Glide.with(activity).load(R.drawable.icon_office_pptx).into(iv);
        }else if (url.contains(".ppt")){
            Glide.with(activity).load(R.drawable.icon_office_ppt).into(iv);
        }else if (url.contains(".pdf")){
            Glide.with(activity).load(R.drawable.icon_office_pdf).into(iv);
        }else if (url.contains(".wmv")
                ||url.contains(".asf")||url.contains(".asx")
                ||url.contains(".rm")||url.contains(".rmvb")
                ||url.contains(".mp4")||url.contains(".3gp")
                ||url.contains(".mov")||url.contains(".m4v")
                ||url.contains(".avi")||url.contains(".dat")
                ||url.contains(".mkv")||url.contains(".flv")
                ||url.contains(".vob")){
            // Video paths use the same remote load as images; no bundled icon is used for them.
            Glide.with(activity).load("http://files.example/" + item).into(iv);
        }else if (url.contains(".bmp")||url.contains(".BMP")||url.contains(".jpg")
                ||url.contains(".JPG")||url.contains(".PNG")||url.contains(".tif")
                ||url.contains(".png")||url.contains(".GIF")||url.contains(".gif")
                ||url.contains(".pcx")||url.contains(".tga")||url.contains(".exif")||url.contains(".fpx")
                ||url.contains(".svg")||url.contains(".SVG")||url.contains(".psd")||url.contains(".cdr")
                ||url.contains(".pcd")||url.contains(".dxf")||url.contains(".ufo")||url.contains(".eps")
                ||url.contains(".ai")||url.contains(".raw")||url.contains(".WMF")
                ||url.contains(".webp")||url.contains(".jpeg")||url.contains(".JPEG")||url.contains(".jfif")){
            Glide.with(activity).load("http://files.example/" + item).into(iv);
        }else {
            // A path with no listed extension, for example "notes.txt", falls through to the
            // default icon.
            Glide.with(activity).load(R.drawable.icon_office_default).into(iv);
        }

    }

}
