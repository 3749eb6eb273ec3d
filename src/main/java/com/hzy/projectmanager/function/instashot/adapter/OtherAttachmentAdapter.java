/*
 * Binds each attachment of an InstaShot detail to a row with an icon, the file name and a preview
 * label. The icon depends on the lowercased extension of the file path. Pictures load the file
 * itself through Glide, videos get a fixed video icon, each listed office or media extension gets
 * its own drawable, and anything else gets a default. The preview label is shown or hidden by
 * separate checks on the whole lowercased path.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

/**
 * Instashot详情-其他附件 adapter
 */
public class OtherAttachmentAdapter extends BaseQuickAdapter<InstaShotDetailBean.AttachmentVOList, BaseViewHolder> {
    public OtherAttachmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotDetailBean.AttachmentVOList item) {
        // This single ImageView shows either the picture itself or a type icon.
        ImageView ivStatus = helper.getView(R.id.iv_type);
        String substring;
        // The extension keeps its leading dot and starts at the last dot, so "a.tar.gz" yields
        // ".gz". A path with no dot gives an empty string, which matches no case of the switch.
        if (item.getFilePath().lastIndexOf(".") >= 0) {
            substring = item.getFilePath().substring(item.getFilePath().lastIndexOf(".")).toLowerCase();
        }else {
            substring = "";
        }
        // Only pictures load the real file; videos and all other types use a bundled drawable, so
        // their contents are never read here.
        if (Utils.checkIsPic(substring)) {
            Glide.with(getContext()).load(item.getFilePath()).into(ivStatus);
        } else if (Utils.checkIsVideo(substring)) {
            Glide.with(getContext()).load(R.drawable.icon_office_mp4).into(ivStatus);
        } else {
            // Cases compare the full dotted extension exactly. Because of the earlier lowercasing,
            // "report.DOC" matches ".doc", while an unlisted extension such as ".rar" falls to the
            // default.
            switch (substring) {
                case ".csv":
                    Glide.with(getContext()).load(R.drawable.icon_office_csv).into(ivStatus);
                    break;
                case ".xml":
                    Glide.with(getContext()).load(R.drawable.icon_office_xml).into(ivStatus);
                    break;
                case ".doc":
                    Glide.with(getContext()).load(R.drawable.icon_office_doc).into(ivStatus);
                    break;
                case ".et":
                    Glide.with(getContext()).load(R.drawable.icon_office_et).into(ivStatus);
                    break;
                case ".ett":
                    Glide.with(getContext()).load(R.drawable.icon_office_ett).into(ivStatus);
                    break;
                case ".7z":
                    Glide.with(getContext()).load(R.drawable.icon_office_7z).into(ivStatus);
                    break;
                case ".dps":
                    Glide.with(getContext()).load(R.drawable.icon_office_dps).into(ivStatus);
                    break;
                case ".dpt":
                    Glide.with(getContext()).load(R.drawable.icon_office_dpt).into(ivStatus);
                    break;
                case ".mp3":
                    Glide.with(getContext()).load(R.drawable.icon_office_mp3).into(ivStatus);
                    break;
                case ".mvb":
                    Glide.with(getContext()).load(R.drawable.icon_office_mvb).into(ivStatus);
                    break;
                case ".pdf":
                    Glide.with(getContext()).load(R.drawable.icon_office_pdf).into(ivStatus);
                    break;
                case ".ppt":
                    Glide.with(getContext()).load(R.drawable.icon_office_ppt).into(ivStatus);
                    break;
                case ".swf":
                    Glide.with(getContext()).load(R.drawable.icon_office_swf).into(ivStatus);
                    break;
                case ".svg":
                    Glide.with(getContext()).load(R.drawable.icon_office_svg).into(ivStatus);
                    break;
                case ".txt":
                    Glide.with(getContext()).load(R.drawable.icon_office_txt).into(ivStatus);
                    break;
                case ".tif":
                    Glide.with(getContext()).load(R.drawable.icon_office_tif).into(ivStatus);
                    break;
                case ".tiff":
                    Glide.with(getContext()).load(R.drawable.icon_office_tiff).into(ivStatus);
                    break;
                case ".wma":
                    Glide.with(getContext()).load(R.drawable.icon_office_wma).into(ivStatus);
                    break;
                case ".wt":
                    Glide.with(getContext()).load(R.drawable.icon_office_wt).into(ivStatus);
                    break;
                case ".wpt":
                    Glide.with(getContext()).load(R.drawable.icon_office_wpt).into(ivStatus);
                    break;
                case ".xls":
                    Glide.with(getContext()).load(R.drawable.icon_office_xls).into(ivStatus);
                    break;
                case ".xlsx":
                    Glide.with(getContext()).load(R.drawable.icon_office_xlsx).into(ivStatus);
                    break;
                case ".xmind":
                    Glide.with(getContext()).load(R.drawable.icon_office_xmind).into(ivStatus);
                    break;
                case ".docx":
                    Glide.with(getContext()).load(R.drawable.icon_office_docx).into(ivStatus);
                    break;
                case ".pptx":
                    Glide.with(getContext()).load(R.drawable.icon_office_pptx).into(ivStatus);
                    break;
                // Any extension not listed above, including the empty one, gets the generic file
                // icon.
                default:
                    Glide.with(getContext()).load(R.drawable.icon_office_default).into(ivStatus);
                    break;
            }
        }

        helper.setText(R.id.tv_name, item.getFileName());

        // The preview checks run on the whole lowercased path, not on the extracted extension.
        String lowerCase = item.getFilePath().toLowerCase();
        if (Utils.checkIsFile(lowerCase) || Utils.checkIsImage(lowerCase)) {
            helper.setVisible(R.id.tv_preview, true);
        } else {
            // Both branches set visibility because rows are recycled. setGone removes the label
            // from the layout instead of leaving a blank gap.
            helper.setGone(R.id.tv_preview, true);
        }

    }
}
