/*
 * Binds each notice attachment to a list row, showing its name and, in the loading view, either an
 * office-type icon picked from text in its path or the file itself loaded as an image from a fixed
 * base address joined with the path.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.homepage.bean.NoticeDetailBean;

/**
 * @Desc     : 图片
 */
public class NoticePictureAdapter extends BaseQuickAdapter<NoticeDetailBean.AttachmentBean, BaseViewHolder> {

    public NoticePictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailBean.AttachmentBean item) {
        // Hides the plain image view and shows the loading view, because every branch below draws
        // into the loading view only.
        helper.setGone(R.id.image, true);
        helper.setVisible(R.id.image_load, true);

        LoadImageView imageLoad = helper.getView(R.id.image_load);
        TextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(item.getName());

        String path = item.getPath();
        // Checks are substring matches tried in order, so the first hit wins; "report.xlsx"
        // already contains ".xls" and gets the Excel icon on the first test, and a null path would
        // throw here.
        if (path.contains(".xls") || path.contains(".xlsx")) {
            imageLoad.setResId(R.mipmap.icon_office_excel);
        } else if (path.contains(".doc") || path.contains(".docx")) {
            imageLoad.setResId(R.mipmap.icon_office_word);
        } else if (path.contains(".ppt") || path.contains(".pptx")) {
            imageLoad.setResId(R.mipmap.icon_office_ppt);
        } else if (path.contains(".pdf")) {
            imageLoad.setResId(R.mipmap.icon_office_pdf);
        } else if (path.contains(".txt")) {
            imageLoad.setResId(R.drawable.ic_icon_office_txt);
        } else {
            // Any path with none of the listed extensions is loaded as a center-cropped image,
            // with a failure placeholder if loading fails.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .error(R.mipmap.img_insta_loading_failure);
            imageLoad.setLoadUrl("http://files.example/" + path, requestOptions);
        }
    }
}
