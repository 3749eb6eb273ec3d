/*
 * Draws the rows of a contact person list. Each row shows an avatar chosen from the contact's sex,
 * along with the contact's name, phone, remarks and role. The Activity it receives is used only as
 * the Glide context for loading the avatar drawables.
 */
package com.hzy.projectmanager.function.customer.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;

import java.util.List;

/****
 *    联系人列表
 */

public class ContactPeopleListAdapter extends BaseQuickAdapter<ContactPeopleBean, BaseViewHolder> {
    private Activity mActivity;
    public ContactPeopleListAdapter(int layoutResId, List<ContactPeopleBean> data,Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPeopleBean item) {
        ImageView creditIcon_Img = helper.getView(R.id.creditIcon_Img);
        // Only the exact value "男" selects the man icon; any other value, including null or an
        // empty string, selects the woman icon.
        if ("男".equals(item.getSex())){
            Glide.with(mActivity).load(R.drawable.ic_user_man).into(creditIcon_Img);
        } else {
            Glide.with(mActivity).load(R.drawable.ic_user_woman).into(creditIcon_Img);
        }
        helper.setText(R.id.creditName_tv,item.getContactsName());
        helper.setText(R.id.phone_tv,item.getContactsPhone());
        helper.setText(R.id.creditIdentity_tv,item.getRemarks());
        helper.setText(R.id.tv_job,item.getRole());
    }
}
