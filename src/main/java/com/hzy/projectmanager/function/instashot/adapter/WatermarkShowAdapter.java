/*
 * Shows watermark template entries read-only as "title：content", with the title and its colon in
 * bold.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.projectmanager.R;

/**
 * @description: 照片水印展示列表适配器
 */
public class WatermarkShowAdapter extends BaseQuickAdapter<InstashotTemplateBean, BaseViewHolder> {

    public WatermarkShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstashotTemplateBean bean) {
        if (bean == null) {
            return;
        }
        SpannableString ss = new SpannableString(bean.getTitle() + "：" + bean.getContent());
        // The span ends after the title plus one character, the full-width colon. Example: a
        // two-character title bolds indexes 0 up to 3, covering both characters and the colon.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, bean.getTitle().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_content, ss);
    }

}
