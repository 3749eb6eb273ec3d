/*
 * Shows supplier requirement entries as an abbreviation plus an icon. When the entry has an icon
 * path, office and PDF file types get a bundled drawable, and any other path is loaded by Glide
 * from a fixed file server base prefixed to it. The hosting Activity is passed in and used for
 * Glide's requests.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;

public class SupplierReqForAskDetailAdapter extends BaseQuickAdapter<AskPriceDetailBean.InquirySupplierRequirementVosBean, BaseViewHolder> {


    /**
     * Activity whose lifecycle scopes the Glide requests made in convert.
     */
    private final Activity activity;

    public SupplierReqForAskDetailAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AskPriceDetailBean.InquirySupplierRequirementVosBean item) {
        ImageView iconUrl_iv = helper.getView(R.id.logImage_iv);
        helper.setText(R.id.imageName_tv,item.getAbbreviation());
        // A null icon URL is treated as an empty string, so both skip loading.
        String lowerCase = item.getIcoUrl() == null ? "" : item.getIcoUrl().toLowerCase();
        // With an empty path no load is issued and the image view is left as is. Extension tests
        // run on the lowercased path, so ".PDF" matches ".pdf"; the remote load still uses the
        // path as stored.
        if(!TextUtils.isEmpty(lowerCase)){
            // Longer extensions are tested first because "a.xlsx" also contains ".xls"; the same
            // holds for docx before doc and pptx before ppt.
            if(lowerCase.contains(".xlsx")){
                Glide.with(activity).load(R.drawable.icon_office_xlsx).into(iconUrl_iv);
            }else if(lowerCase.contains(".xls")){
                Glide.with(activity).load(R.drawable.icon_office_xls).into(iconUrl_iv);
            }else if(lowerCase.contains(".docx")){
                Glide.with(activity).load(R.drawable.icon_office_docx).into(iconUrl_iv);
            }else if(lowerCase.contains(".doc")){
                Glide.with(activity).load(R.drawable.icon_office_doc).into(iconUrl_iv);
            }else if(lowerCase.contains(".pptx")){
                Glide.with(activity).load(R.drawable.icon_office_pptx).into(iconUrl_iv);
            }else if(lowerCase.contains(".ppt")){
                Glide.with(activity).load(R.drawable.icon_office_ppt).into(iconUrl_iv);
            }else if(lowerCase.contains(".pdf")){
                Glide.with(activity).load(R.drawable.icon_office_pdf).into(iconUrl_iv);
            }else {
                // Any other path, such as an image, is appended to the fixed base address and
                // fetched over the network.
                Glide.with(activity).load("http://files.example/"+item.getIcoUrl()).into(iconUrl_iv);
            }
        }
    }
}
