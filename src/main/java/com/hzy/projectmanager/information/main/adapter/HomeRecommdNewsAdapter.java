/*
 * Binds recommended news records to rows that show the title, release time and a cover image.
 */
package com.hzy.projectmanager.information.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.NewsRecordsVO;

import java.util.List;

public class HomeRecommdNewsAdapter extends BaseQuickAdapter<NewsRecordsVO, BaseViewHolder> {

    public HomeRecommdNewsAdapter(List<NewsRecordsVO> list) {
        super(R.layout.item_home_recommend_news, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsRecordsVO newsRecordsVO) {
        String dateTime;
        try {
            // Reformats the release time to a dotted year.month.day pattern; any exception falls
            // back to the raw string, and a null result is shown as 未知.
            dateTime = DateUtils.timeStr2DateStr(newsRecordsVO.getReleaseTime(), "yyyy.MM.dd");
        }catch (Exception e) {
            dateTime = newsRecordsVO.getReleaseTime();
        }


        baseViewHolder.setText(R.id.tvNewsTitle, newsRecordsVO.getArticleTitle())
                .setText(R.id.tvNewsTime, "发布时间：" + (dateTime == null ? "未知" : dateTime ));
        ImageView imageView = baseViewHolder.getView(R.id.imgNewsPhoto);

        // CenterCrop runs before RoundedCorners(10), so the 10-pixel corners are cut on the
        // cropped image that fills the view; the logo placeholder shows while the cover loads.
        Glide.with(getContext()).load(newsRecordsVO.getCover())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .placeholder(R.drawable.img_hzy_logo)
                .into(imageView);
    }
}
