/*
 * Renders a person row with a circular avatar, the person's name, and one position label that is
 * the same on every row.
 */
package com.hzy.projectmanager.function.rewardpunishment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPChoosePeopleBean;

public class RPChoosePeopleAdapter extends BaseQuickAdapter<RPChoosePeopleBean, BaseViewHolder> {
    /**
     * Position text shown on every row. It starts empty, and setName only assigns it, so rows
     * already bound keep the old text until they are bound again.
     */
    private String postionName = "";
    public RPChoosePeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setName(String postionName) {
        this.postionName = postionName;
    }

    @Override
    protected void convert(BaseViewHolder helper, RPChoosePeopleBean item) {
        ImageView view = helper.getView(R.id.contactIcon_Img);
        // The placeholder depends on sex: "男" gives the man icon, and any other value, including
        // null, gives the woman icon.
        int resId = "男".equals(item.getSex()) ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
        RequestOptions circleCrop = new RequestOptions().placeholder(resId).centerCrop();
        RequestOptions requestOptions = circleCrop.transform(new GlideCircleTransform());
        // A portrait that is not an existing local file is treated as a relative path and appended
        // to the file-server base URL. Otherwise it loads from the local path.
        if (!FileUtils.isFileExists(item.getPortrait())) {
            Glide
                    .with(getContext())
                    .load("http://files.example/" + item.getPortrait())
                    .apply(requestOptions)
                    .into(view);
        } else {
            Glide
                    .with(getContext())
                    .load(item.getPortrait())
                    .apply(requestOptions)
                    .into(view);
        }

        helper.setText(R.id.contactName_tv, item.getName());
        helper.setText(R.id.contactDepartment_tv, postionName);

    }
}
