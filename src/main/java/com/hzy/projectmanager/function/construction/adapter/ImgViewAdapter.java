/*
 * Binds construction attachments to rows with a name, a thumbnail or file-type icon, and a play
 * marker for videos. Videos and images are loaded with Glide, using the type icon as placeholder
 * and error image. Other files show only the icon. A preview button is then shown or hidden
 * depending on the file type and on whether the path exists as a local file.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.utils.FileHelper;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

import java.util.List;

/**
 * 施工的附件列表展示图片
 */
public class ImgViewAdapter extends BaseQuickAdapter<AttachmentsDTO, BaseViewHolder> {


    /**
     * Activity used as the Glide context for loading thumbnails.
     */
    private final Activity activity;


    public ImgViewAdapter(int layoutResId, List<AttachmentsDTO> data,Activity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentsDTO item) {
        ImageView image = (ImageView) helper.getView(R.id.image);
        ImageView tv_player = (ImageView) helper.getView(R.id.tv_player);


        helper.setText(R.id.tv_name,item.getFileName());

        String filePath = item.getFilePath();
        // The file-type icon is looked up for every row, since each branch below uses it either as
        // the image itself or as the Glide fallback.
        int iconByFileType = FileHelper.getInstance().getIconByFileType(filePath);
        // The video check comes first, so a path that passes both the video and image checks gets
        // the play marker.
        if (Utils.checkIsVideo(filePath)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(filePath).error(iconByFileType))
                    .placeholder(iconByFileType)).into(image);
            tv_player.setVisibility(View.VISIBLE);
        } else {

            if (Utils.checkIsImage(filePath)){
                ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(item.getFilePath()).placeholder(iconByFileType))
                        .error(iconByFileType)).into(image);
                tv_player.setVisibility(View.GONE);
            }else {
                // Non-media files show only the file-type icon, without the play overlay.
                image.setImageResource(iconByFileType);
                tv_player.setVisibility(View.GONE);
            }
        }


        // When the file exists locally, media or file types get a preview. Otherwise only images
        // or file types do, so a video that is not present locally has no preview button.
        boolean fileExists = FileUtils.isFileExists(filePath);
        if (fileExists){
            if (Utils.checkIsMedia(filePath)||Utils.checkIsFile(filePath)){
                showPreview(helper);
            }else {
                hiddenPreview(helper);
            }
        }else {
            if (Utils.checkIsImage(filePath)||Utils.checkIsFile(filePath)){
                showPreview(helper);
            }else {
                hiddenPreview(helper);
            }
        }
    }

    /**
     * setVisible(true) is needed because a recycled holder may still carry the GONE state from
     * hiddenPreview. The green background and clickability are reapplied for the same reason.
     */
    private void showPreview(BaseViewHolder helper) {
        helper.setBackgroundResource(R.id.tv_preview, R.drawable.shape_square_green);
        helper.getView(R.id.tv_preview).setClickable(true);
        helper.setVisible(R.id.tv_preview,true);
    }

    /**
     * Hides the preview button with GONE, so it takes no space in the row.
     */
    private void hiddenPreview(BaseViewHolder helper){
        helper.setGone(R.id.tv_preview,true);
    }
}
