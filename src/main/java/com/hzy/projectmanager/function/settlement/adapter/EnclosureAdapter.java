/*
 * Lists attachments by name, with an icon chosen from the file extension found in the attachment's
 * address. Glide loads image files as the picture itself and shows a fixed office icon for the
 * other known types.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;

/**
 * 项目结算--查看附件
 */
public class EnclosureAdapter extends BaseQuickAdapter<EnclosureBean, BaseViewHolder> {

    public EnclosureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnclosureBean item) {
        holder.setText(R.id.tv_name, item.getName());

        ImageView imageView = holder.getView(R.id.img_type);
        // A non-empty path is used as is; otherwise the stored file path is appended to a fixed
        // host prefix.
        String url = TextUtils.isEmpty(item.getPath()) ? "http://files.example/" + item.getFilePath() : item.getPath();
        // contains() matches an extension anywhere in the address, and the checks run top to
        // bottom so the first match wins. "plan.docx" matches ".doc" and gets the Word icon,
        // "scan.pdf" gets the PDF icon, and anything unmatched gets the unknown icon.
        if (url.contains(".xls") || url.contains(".xlsx")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_excel).into(imageView);
        } else if (url.contains(".doc") || url.contains(".docx")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_word).into(imageView);
        } else if (url.contains(".ppt") || url.contains(".pptx")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_ppt).into(imageView);
        } else if (url.contains(".pdf")) {
            Glide.with(getContext()).load(R.mipmap.icon_office_pdf).into(imageView);
        } else if (url.contains(".txt")) {
            Glide.with(getContext()).load(R.drawable.ic_icon_office_txt).into(imageView);
        } else if (url.contains(".jpg") || url.contains(".png") || url.contains(".jpeg")) {
            // Only these three extensions load the address itself as an image.
            Glide.with(getContext()).load(url).into(imageView);
        } else {
            Glide.with(getContext()).load(R.drawable.icon_office_unknow).into(imageView);
        }

    }

}
