/*
 * Binds selectable people rows: a round avatar, name, department and a tick image. The avatar
 * source depends on the icon string. A path that exists as a local file is loaded directly. Any
 * other non-empty value is fetched from the portal server. An empty value loads the default icon.
 * The tick shows whenever the bean's isClick string is non-empty.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidChoosePeopleBean;

import java.util.List;

public class ChooseConstructionPersonAdapter extends BaseQuickAdapter<BidChoosePeopleBean, BaseViewHolder> {

    /**
     * The first argument is the row layout resource id, passed straight to the base adapter.
     */
    public ChooseConstructionPersonAdapter(int item_choose_contact_person1, List<BidChoosePeopleBean> data) {
        super(item_choose_contact_person1, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidChoosePeopleBean bean) {
        ImageView iconImg = baseViewHolder.getView(R.id.contactIcon_Img);
        // A fresh options object per bind gives every avatar a circle crop and the default icon as
        // placeholder while loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_default_icon)
                .centerCrop()
                .transform(new GlideCircleTransform());
        // The null test is redundant with TextUtils.isEmpty, which also returns true for null.
        if (bean.getContact_icon() != null && !TextUtils.isEmpty(bean.getContact_icon())) {
            // A string that names no existing local file is treated as a server-relative path and
            // appended to the portal base.
            if (!FileUtils.isFileExists(bean.getContact_icon())) {
                Glide.with(getContext())
                        .load("http://portal.example/" + bean.getContact_icon())
                        .apply(options)
                        .into(iconImg);
            } else {
                Glide.with(getContext())
                        .load(bean.getContact_icon())
                        .apply(options)
                        .into(iconImg);
            }
        } else {
            Glide.with(getContext())
                    .load(R.drawable.img_default_icon)
                    .apply(options)
                    .into(iconImg);
        }
        baseViewHolder.setText(R.id.contactName_tv,bean.getContact_name());
        baseViewHolder.setText(R.id.contactDepartment_tv,bean.getContact_department());

        ImageView iv_click = baseViewHolder.getView(R.id.iv_click);
        // Any non-empty isClick value, even "0", counts as selected. INVISIBLE rather than GONE
        // keeps the row layout from shifting when the tick toggles.
        if (!TextUtils.isEmpty(bean.getIsClick())) {
            iv_click.setVisibility(View.VISIBLE);
        } else {
            iv_click.setVisibility(View.INVISIBLE);
        }

    }
}
