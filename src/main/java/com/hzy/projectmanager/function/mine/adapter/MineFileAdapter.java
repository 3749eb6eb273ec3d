/*
 * Binds each uploaded-file record to a list row. The row shows the name and path as text, plus an
 * icon chosen from the name's extension; picture files are shown as thumbnails loaded from their
 * own path. A selection mode, switched by setShowCheck, swaps each row's delete button for a check
 * mark that mirrors the record's selected flag. getSelData gathers the selected records and notes
 * whether any of them is not a JPEG or PNG by name. isHasNotPicFile reports that note, so it only
 * means something after getSelData has run.
 */
package com.hzy.projectmanager.function.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.mine.bean.MineFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p> 描述:已上传文件的适配器</p>
 */
public class MineFileAdapter extends BaseQuickAdapter<MineFileBean, BaseViewHolder> {
    /**
     * When true, rows show the check area and hide the delete button; it is changed through
     * setShowCheck so that every row is rebound.
     */
    private boolean showCheck;
    /**
     * Holds the result of the most recent getSelData call and stays false until that method has
     * run.
     */
    private boolean hasNotPicFile;

    public MineFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineFileBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_path, item.getPath());
        ImageView imgType = holder.getView(R.id.img_type);
        String name = item.getName();
        String lowerCase;
        // The extension runs from the last dot to the end and is lowercased, so "Plan.V2.PDF"
        // gives ".pdf". A name with no dot gives an empty string, which goes through the same
        // checks and, if neither accepts it, reaches the default icon.
        if (name.lastIndexOf(".") >= 0) {
            lowerCase = name.substring(name.lastIndexOf(".")).toLowerCase();
        } else {
            lowerCase = "";
        }
        // 判断类型 选择不同图标
        if (Utils.checkIsPic(lowerCase)) {
            File file = new File(item.getPath());
            long lastModified = file.lastModified();
            // Keying the Glide cache on the file's modification time makes a changed file load
            // afresh instead of reusing a stale cached thumbnail; File.lastModified returns 0 for
            // a missing file.
            ObjectKey objectKey = new ObjectKey(lastModified);
            Glide.with(getContext()).load(item.getPath()).signature(objectKey).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imgType);
        } else if (Utils.checkIsVideo(lowerCase)) {
            Glide.with(getContext()).load(R.drawable.icon_office_mp4).into(imgType);
        } else {
            // Extensions are matched exactly, dot included; anything not listed, such as ".zip",
            // falls to the generic icon.
            switch (lowerCase) {
                case ".csv":
                    Glide.with(getContext()).load(R.drawable.icon_office_csv).into(imgType);
                    break;
                case ".mp3":
                    Glide.with(getContext()).load(R.drawable.icon_office_mp3).into(imgType);
                    break;
                case ".mvb":
                    Glide.with(getContext()).load(R.drawable.icon_office_mvb).into(imgType);
                    break;
                case ".svg":
                    Glide.with(getContext()).load(R.drawable.icon_office_svg).into(imgType);
                    break;
                case ".swf":
                    Glide.with(getContext()).load(R.drawable.icon_office_swf).into(imgType);
                    break;
                case ".tif":
                    Glide.with(getContext()).load(R.drawable.icon_office_tif).into(imgType);
                    break;
                case ".wma":
                    Glide.with(getContext()).load(R.drawable.icon_office_wma).into(imgType);
                    break;
                case ".xml":
                    Glide.with(getContext()).load(R.drawable.icon_office_xml).into(imgType);
                    break;
                case ".7z":
                    Glide.with(getContext()).load(R.drawable.icon_office_7z).into(imgType);
                    break;
                case ".doc":
                    Glide.with(getContext()).load(R.drawable.icon_office_doc).into(imgType);
                    break;
                case ".dps":
                    Glide.with(getContext()).load(R.drawable.icon_office_dps).into(imgType);
                    break;
                case ".dpt":
                    Glide.with(getContext()).load(R.drawable.icon_office_dpt).into(imgType);
                    break;
                case ".et":
                    Glide.with(getContext()).load(R.drawable.icon_office_et).into(imgType);
                    break;
                case ".ett":
                    Glide.with(getContext()).load(R.drawable.icon_office_ett).into(imgType);
                    break;
                case ".pdf":
                    Glide.with(getContext()).load(R.drawable.icon_office_pdf).into(imgType);
                    break;
                case ".ppt":
                    Glide.with(getContext()).load(R.drawable.icon_office_ppt).into(imgType);
                    break;
                case ".txt":
                    Glide.with(getContext()).load(R.drawable.icon_office_txt).into(imgType);
                    break;
                case ".wpt":
                    Glide.with(getContext()).load(R.drawable.icon_office_wpt).into(imgType);
                    break;
                case ".xls":
                    Glide.with(getContext()).load(R.drawable.icon_office_xls).into(imgType);
                    break;
                case ".docx":
                    Glide.with(getContext()).load(R.drawable.icon_office_docx).into(imgType);
                    break;
                case ".pptx":
                    Glide.with(getContext()).load(R.drawable.icon_office_pptx).into(imgType);
                    break;
                case ".tiff":
                    Glide.with(getContext()).load(R.drawable.icon_office_tiff).into(imgType);
                    break;
                case ".wt":
                    Glide.with(getContext()).load(R.drawable.icon_office_wt).into(imgType);
                    break;
                case ".xlsx":
                    Glide.with(getContext()).load(R.drawable.icon_office_xlsx).into(imgType);
                    break;
                case ".xmind":
                    Glide.with(getContext()).load(R.drawable.icon_office_xmind).into(imgType);
                    break;
                default:
                    Glide.with(getContext()).load(R.drawable.icon_office_default).into(imgType);
                    break;

            }
        }
        // Both branches set both views because row views are recycled and may still carry the
        // other mode's visibility.
        if (showCheck) {
            holder.setVisible(R.id.ll_img_check, true);
            holder.setGone(R.id.img_del, true);
            ImageView view = holder.getView(R.id.img_check);
            view.setSelected(item.isSel());
        } else {
            holder.setGone(R.id.ll_img_check, true);
            holder.setVisible(R.id.img_del, true);
        }

    }

    /**
     * A non-empty payload means only the selection changed, so just the check image is updated and
     * the icon is not reloaded; an empty payload does the full bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, MineFileBean item, List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            ImageView view = holder.getView(R.id.img_check);
            view.setSelected(item.isSel());
        }
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        // 置所有状态为未选中
        if (!showCheck) {
            // Leaving selection mode clears every flag, so entering it again starts with nothing
            // checked.
            List<MineFileBean> data = getData();
            for (MineFileBean bean : data) {
                if (bean.isSel()) {
                    bean.setSel(false);
                }
            }
        }
        // Rebinds all rows so each one picks up the new mode's visibility.
        notifyDataSetChanged();
    }

    public List<MineFileBean> getSelData() {
        // Reset on every call so the flag describes only the current selection; an empty selection
        // returns an empty list and leaves the flag false.
        hasNotPicFile = false;
        List<MineFileBean> list = new ArrayList<>();
        for (MineFileBean bean : getData()) {
            if (bean.isSel()) {
                String name = bean.getName().toLowerCase();
                if (!hasNotPicFile) {
                    // This is a substring match on the lowercased name, not a suffix check, so
                    // "a.png.txt" counts as a picture while "photo.gif" does not. Once one
                    // non-picture is found, the test is skipped for the remaining records.
                    if (!name.contains(".jpg") && !name.contains(".jpeg") && !name.contains(".png")) {
                        hasNotPicFile = true;
                    }
                }
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * Reflects the last getSelData call, not the current selection, so call getSelData first.
     */
    public boolean isHasNotPicFile() {
        return hasNotPicFile;
    }
}
