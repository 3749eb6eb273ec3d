/*
 * Paged product list, where LoadMoreModule lets the base adapter append pages, showing title,
 * features, shop, total sale price, a self-run mark and a picture. The picture is a bundled icon
 * when the URL names an office or PDF file; otherwise the URL is appended to a fixed file server
 * base and loaded through Glide with the adapter's context.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;

import java.util.List;

public class SupplyListAdapter extends BaseQuickAdapter<SupplyResponse.ContentBean.ProductBean.ProductListBean, BaseViewHolder> implements LoadMoreModule {

    public SupplyListAdapter(int layoutResId, List<SupplyResponse.ContentBean.ProductBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyResponse.ContentBean.ProductBean.ProductListBean item) {

        // With a brand, the title is the product name prefixed by the bracketed brand, so brand
        // "A" and product "B" give "【A】B"; an empty or null brand shows the name alone.
        if(TextUtils.isEmpty(item.getBrandName())) {
            helper.setText(R.id.title_tv, item.getProductName());
        }else {
            helper.setText(R.id.title_tv, "【" + item.getBrandName() + "】" + item.getProductName());
        }
        helper.setText(R.id.type_tv, item.getInfo());//特点
        helper.setText(R.id.company_tv,item.getShopName());
        helper.setText(R.id.price_tv, item.getSalePriceSum());
        // A self-run value of 1 shows the mark; any other value removes it with GONE.
        if(1 == item.getSelfRun()) {
            helper.setVisible(R.id.mark_tv,true);
        }else {
            helper.setGone(R.id.mark_tv,true);
        }
        ImageView pic_iv = helper.getView(R.id.pic_iv);
        // getUrl must be non-null here. Order matters: ".xlsx" is tested before ".xls", ".docx"
        // before ".doc" and ".pptx" before ".ppt", since the longer name contains the shorter.
        // Matching is case-sensitive, so ".PDF" falls through to the remote load.
        if (item.getUrl().contains(".xlsx")) {
            Glide.with(getContext()).load(R.drawable.icon_office_xlsx).into(pic_iv);
        } else if (item.getUrl().contains(".xls")) {
            Glide.with(getContext()).load(R.drawable.icon_office_xls).into(pic_iv);
        } else if (item.getUrl().contains(".docx")) {
            Glide.with(getContext()).load(R.drawable.icon_office_docx).into(pic_iv);
        } else if (item.getUrl().contains(".doc")) {
            Glide.with(getContext()).load(R.drawable.icon_office_doc).into(pic_iv);
        } else if (item.getUrl().contains(".pptx")) {
            Glide.with(getContext()).load(R.drawable.icon_office_pptx).into(pic_iv);
        } else if (item.getUrl().contains(".ppt")) {
            Glide.with(getContext()).load(R.drawable.icon_office_ppt).into(pic_iv);
        } else if (item.getUrl().contains(".pdf")) {
            Glide.with(getContext()).load(R.drawable.icon_office_pdf).into(pic_iv);
        } else {
            // Fallback for images and any other path.
            Glide.with(getContext()).load("http://files.example/" + item.getUrl()).into(pic_iv);
        }

    }
}
