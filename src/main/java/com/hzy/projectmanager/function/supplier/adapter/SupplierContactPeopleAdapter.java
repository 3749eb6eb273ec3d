/*
 * Shows supplier contacts with a gender icon, name, phone, remarks and job role. Icons load
 * through Glide with the activity as context, so loads follow that activity's lifecycle.
 */
package com.hzy.projectmanager.function.supplier.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;

import java.util.List;

public class SupplierContactPeopleAdapter extends BaseQuickAdapter<ContactPeopleBean, BaseViewHolder> {
    private Activity mActivity;

    public SupplierContactPeopleAdapter(int layoutResId, List<ContactPeopleBean> data, Activity mActivity) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPeopleBean item) {
        // The icon view is fetched once and filled by whichever gender branch applies.
        ImageView imageView = helper.getView(R.id.creditIcon_Img);
        // A null sex value falls through to the female icon, because equals is called on the literal.
        if ("男".equals(item.getSex())) {
            Glide.with(mActivity).load(R.drawable.ic_user_man).into(imageView);
        } else {
            Glide.with(mActivity).load(R.drawable.ic_user_woman).into(imageView);
        }
        // Each of these texts is set on every bind, so recycled rows keep nothing from their last
        // item.
        helper.setText(R.id.creditName_tv, item.getContactsName());
        helper.setText(R.id.phone_tv, item.getContactsPhone());
        helper.setText(R.id.creditIdentity_tv, item.getRemarks());
        helper.setText(R.id.tv_job,item.getRole());
    }

}
