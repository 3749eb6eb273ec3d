/*
 * Shows a grid of attachments in which one item may be an add button. Each item is drawn from a
 * local picture URL if it has one, otherwise from its network path, either as an office-type icon
 * or as an image loaded from a fixed host. Two readers turn the shown items back into data: a
 * comma-joined string of network paths and a list of picture URLs. Both skip the add button.
 */
package com.hzy.projectmanager.function.certificate.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {
    public PictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureBean item) {
        LoadImageView imageView = holder.getView(R.id.img_pic);
        // The add button is a placeholder item and always shows the add drawable, not an image.
        if (item.isAddBtn())
            imageView.setResId(R.drawable.ic_img_add);
        else {
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .error(R.mipmap.img_insta_loading_failure);
            // With no picture URL the network path decides the icon by substring, checked in
            // order, so a name like "a.pdf.txt" matches ".pdf" first and gets the PDF icon. Paths
            // matching none of the checked substrings are loaded as images from the fixed host
            // prefix.
            if (TextUtils.isEmpty(item.getPirUrl())) {
                String netUrl = item.getNetUrl();
                if (netUrl.contains(".xls") || netUrl.contains(".xlsx"))//表格
                    imageView.setResId(R.mipmap.icon_office_excel);
                else if (netUrl.contains(".doc") || netUrl.contains(".docx"))
                    imageView.setResId(R.mipmap.icon_office_word);
                else if (netUrl.contains(".ppt") || netUrl.contains(".pptx"))
                    imageView.setResId(R.mipmap.icon_office_ppt);
                else if (netUrl.contains(".pdf"))
                    imageView.setResId(R.mipmap.icon_office_pdf);
                else if (netUrl.contains(".txt"))
                    imageView.setResId(R.drawable.ic_icon_office_txt);
                else {
                    imageView.setLoadUrl("http://file2.example/" + netUrl, options);
                }
            } else
                imageView.setLoadUrl(item.getPirUrl(), options);
        }
    }

    /**
     * Joins the network paths of real items with commas and no trailing comma. Example: items [x,
     * add button, y] give "x,y"; a list with only the add button gives "".
     */
    public String getUrlData() {
        StringBuilder urlBuilder = new StringBuilder();
        for (PictureBean pictureBean : getData()) {
            if (!pictureBean.isAddBtn()) {
                if (TextUtils.isEmpty(urlBuilder))
                    urlBuilder.append(pictureBean.getNetUrl());
                else {
                    urlBuilder.append(",");
                    urlBuilder.append(pictureBean.getNetUrl());
                }
            }
        }
        return urlBuilder.toString();
    }

    /**
     * Keeps item order and skips only the add button, so an item without a picture URL still adds
     * whatever getPirUrl returns.
     */
    public List<String> getDataList() {
        List<String> pic = new ArrayList<>();
        for (PictureBean pictureBean : getData()) {
            if (!pictureBean.isAddBtn()) {
                pic.add(pictureBean.getPirUrl());
            }
        }
        return pic;
    }
}
