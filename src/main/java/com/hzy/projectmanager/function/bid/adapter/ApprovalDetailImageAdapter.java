/*
 * Shows a preview for each attachment path in a list row. The path is lowercased and tested branch
 * by branch with substring checks, and the first group that matches decides what the image view
 * shows: a fixed office icon, an image loaded from local storage or the network, or a generic
 * unknown-file icon. Only the video group makes the play overlay visible, and every other branch
 * hides it, so a recycled row never keeps a stale overlay.
 */
package com.hzy.projectmanager.function.bid.adapter;

import static com.hzy.projectmanager.R.id.*;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.projectmanager.R;

public class ApprovalDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Every Glide request in convert is made through this Activity, so image loads are tied to its
     * lifecycle.
     */
    private Activity activity;

    public ApprovalDetailImageAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView img = baseViewHolder.getView(logImage_iv);
        ImageView tvPlayer = baseViewHolder.getView(tv_player);
        // Lowercasing makes the checks case-insensitive, so "A.PDF" takes the pdf branch. A null
        // path would throw here. Because contains is used rather than an ending check, the first
        // marker found anywhere in the path wins: "plan.docs.png" matches ".doc" and shows the
        // Word icon, so it never reaches the image branch.
        String lowString = s.toLowerCase();
        // The ".xls" test alone already matches ".xlsx", and the same holds below for
        // ".doc"/".docx" and ".ppt"/".pptx".
        if (lowString.contains(".xlsx") ||
                lowString.contains(".xls")) {
            Glide.with(activity)
                    .load(R.mipmap.icon_office_excel)
                    .into(img);
            tvPlayer.setVisibility(View.GONE);
        } else if (lowString.contains(".doc") ||
                lowString.contains(".docx")) {
            Glide.with(activity)
                    .load(R.mipmap.icon_office_word)
                    .into(img);
            tvPlayer.setVisibility(View.GONE);
        } else if (lowString.contains(".ppt") ||
                lowString.contains(".pptx")) {
            Glide.with(activity)
                    .load(R.mipmap.icon_office_ppt)
                    .into(img);
            tvPlayer.setVisibility(View.GONE);
        } else if (lowString.contains(".pdf")) {
            Glide.with(activity)
                    .load(R.mipmap.icon_office_pdf)
                    .into(img);
            tvPlayer.setVisibility(View.GONE);
        } else if (lowString.contains(".wmv") ||
                lowString.contains(".asf") ||
                lowString.contains(".asx") ||
                lowString.contains(".rm") ||
                lowString.contains(".rmvb") ||
                lowString.contains(".mp4") ||
                lowString.contains(".3gp") ||
                lowString.contains(".mov") ||
                lowString.contains(".m4v") ||
                lowString.contains(".avi") ||
                lowString.contains(".dat") ||
                lowString.contains(".mkv") ||
                lowString.contains(".flv") ||
                lowString.contains(".vob")) {//视频
            // Video paths are always fetched by joining a fixed remote prefix to the raw path,
            // with no local-file check. Showing the play overlay is what sets this branch apart
            // from the image branch.
            Glide.with(activity)
                    .load("http://file2.fileserver.example/" + s)
                    .into(img);
            tvPlayer.setVisibility(View.VISIBLE);
        } else if (lowString.contains(".bmp") ||
                lowString.contains(".jpg") ||
                lowString.contains(".tif") ||
                lowString.contains(".png") ||
                lowString.contains(".gif") ||
                lowString.contains(".pcx") ||
                lowString.contains(".tga") ||
                lowString.contains(".exif") ||
                lowString.contains(".fpx") ||
                lowString.contains(".svg") ||
                lowString.contains(".psd") ||
                lowString.contains(".cdr") ||
                lowString.contains(".pcd") ||
                lowString.contains(".dxf") ||
                lowString.contains(".ufo") ||
                lowString.contains(".eps") ||
                lowString.contains(".ai") ||
                lowString.contains(".raw") ||
                lowString.contains(".wmf") ||
                lowString.contains(".webp") ||
                lowString.contains(".jpeg")) {//图片
            // An image may be a local file or a server-relative path. If FileUtils reports that
            // the path exists, it is loaded as it stands; otherwise it gets the same remote prefix
            // as videos.
            if (FileUtils.isFileExists(s)) {
                Glide.with(activity)
                        .load(s)
                        .into(img);
            } else {
                Glide.with(activity)
                        .load("http://file2.fileserver.example/" + s)
                        .into(img);
            }
            tvPlayer.setVisibility(View.GONE);
        } else {
            // This is the fallback for any path that matches none of the groups, including a path
            // with no extension at all.
            Glide.with(activity)
                    .load(R.drawable.icon_office_unknow)
                    .into(img);
            tvPlayer.setVisibility(View.GONE);
        }

    }

}
