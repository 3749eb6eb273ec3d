/*
 * Shows attachment thumbnails. Office documents get a fixed icon chosen from the file name.
 * Anything else is loaded as a remote image by appending the name to a fixed base path. All
 * loading goes through Glide, bound to the given Activity.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.util.List;

public class ImgContractDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;

    public ImgContractDetailAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.image);

        // Matching uses contains, not an ending test, and runs in this order: spreadsheet, Word,
        // presentation, PDF. The .xls test already catches .xlsx, as .doc does for .docx, and a
        // name like report.pdf.doc matches Word first.
        if (s.contains(".xlsx") || s.contains(".xls")) {
            Glide.with(activity).load(R.mipmap.icon_office_excel).into(imageView);
        } else if (s.contains(".doc") || s.contains(".docx")) {
            Glide.with(activity).load(R.mipmap.icon_office_word).into(imageView);
        } else if (s.contains(".ppt") || s.contains(".pptx")) {
            Glide.with(activity).load(R.mipmap.icon_office_ppt).into(imageView);
        } else if (s.contains(".pdf")) {
            Glide.with(activity).load(R.mipmap.icon_office_pdf).into(imageView);
        } else {
            Glide.with(activity).load("http://files.example/" + s).into(imageView);
        }
    }
}
