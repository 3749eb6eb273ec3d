/*
 * Lists a record's attachments, one of which may be an add button, and picks each row's icon from
 * the file name's extension. Only image names load a preview, from the local path or from a fixed
 * host plus the stored path. calcUrl splits the attachments into remote paths, returned as a
 * comma-joined string, and local paths, kept for getLocalUrl. The two calls therefore depend on
 * order.
 */
package com.hzy.projectmanager.function.certificate.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.RecordDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:附件列表
 */
public class RecordPictureAdapter extends BaseQuickAdapter<RecordDetailBean.FileBean, BaseViewHolder> {
    /**
     * Null until calcUrl first runs; each calcUrl call replaces it with a new list.
     */
    private List<String> localUrl;

    public RecordPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordDetailBean.FileBean item) {
        LoadImageView imageView = holder.getView(R.id.img_pic);
        // The add button row shows the upload drawable and a fixed "add" label instead of a file.
        if (item.isAddBtn()) {
            imageView.setResId(R.drawable.ic_upload_attachment);
            holder.setText(R.id.tv_name, "添加");
        } else {
            holder.setText(R.id.tv_name, item.getName());
            // The type is judged from the file name, not the path, by substring in order, so
            // "a.doc.pdf" gets the Word icon; names matching no listed extension get the
            // unknown-file icon.
            String netUrl = item.getName();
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
            else if (netUrl.contains(".jpg") || netUrl.contains(".png") || netUrl.contains(".jpeg")) {
                RequestOptions options = new RequestOptions().
                        centerCrop()
                        .error(R.mipmap.img_insta_loading_failure);
                // Local files load from their path as is, and remote ones get the fixed host
                // prefix.
                imageView.setLoadUrl((item.isLocal() ? "" : "http://file2.example/") + item.getFilePath(), options);
            } else imageView.setResId(R.drawable.icon_office_unknow);
        }
    }

    /**
     * Example: [remote r1, local l1, add button, remote r2] returns "r1,r2" and leaves localUrl as
     * [l1]. With no remote files the result is "".
     */
    public String calcUrl() {
        localUrl = new ArrayList<>();
        StringBuilder urlBuilder = new StringBuilder();
        for (RecordDetailBean.FileBean fileBean : getData()) {
            if (!fileBean.isAddBtn()) {
                if (fileBean.isLocal()) {
                    localUrl.add(fileBean.getFilePath());
                    continue;
                }
                if (TextUtils.isEmpty(urlBuilder))
                    urlBuilder.append(fileBean.getFilePath());
                else {
                    urlBuilder.append(",");
                    urlBuilder.append(fileBean.getFilePath());
                }
            }
        }
        return urlBuilder.toString();
    }

    /**
     * Returns the list built by the last calcUrl call, or null if calcUrl has not run yet.
     */
    public List<String> getLocalUrl() {
        return localUrl;
    }
}
