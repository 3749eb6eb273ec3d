/*
 * A flat contact list that shows each contact's avatar, name and department, and maps an index-bar
 * letter to the first row with that head letter. mContactList follows whatever list was last given
 * through the constructor or setNewData, so letter lookups search the same data the base adapter
 * shows.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.contact.ContactBean;

import java.util.List;

/**
 * 描述: 通讯录列表的适配器
 */
public class ContactPersonAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The list currently displayed, read by getFirstPositionByChar.
     */
    private List<ContactBean> mContactList;

    public ContactPersonAdapter(Context context, int layoutResId, List<ContactBean> mContactList) {
        super(layoutResId, mContactList);
        this.mContext = context;
        this.mContactList = mContactList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        ImageView contactIcon = helper.getView(R.id
                .contactIcon_Img);

        int placeholder;
        // Only an exact match of the sex field picks the man placeholder; any other value,
        // including null, gets the woman placeholder.
        if ("男".equals(item.getContact_sex())) {
            placeholder = R.drawable.ic_user_man;
        } else {
            placeholder = R.drawable.ic_user_woman;
        }

        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder).centerCrop().transform(
                new GlideCircleTransform());
        // An icon value that is not an existing local file is loaded from the fixed base address
        // plus that value. Otherwise it is loaded from the local path.
        if (!FileUtils.isFileExists(item.getContact_icon())) {
            Glide.with(mContext).load("http://file2.example/" + item.getContact_icon()).apply(requestOptions).into(contactIcon);
        } else {
            Glide.with(mContext).load(item.getContact_icon()).apply(requestOptions).into(contactIcon);
        }

        helper.setText(R.id.contactName_tv, item.getContact_name());
        helper.setText(R.id.contactDepartment_tv, item.getContact_department());
    }

    @Override
    public void setNewData(List<ContactBean> data) {
        super.setNewData(data);
        // Keeps the lookup list in step with the new data, so letter positions match the rows
        // shown.
        mContactList = data;
    }

    public int getFirstPositionByChar(char firstLetter) {
        // Both special index symbols jump to the first row.
        if (firstLetter == '↑') {
            //置顶
            return 0;
        }
        if (firstLetter == '☆') {
            //星标置顶
            return 0;
        }
        // Returns the first row whose head letter equals the character. With head letters A, A, B,
        // 'B' gives 2 and 'C' gives -1, meaning no row.
        for (int i = 0; i < mContactList.size(); i++) {
            if (mContactList.get(i).getHeadLetter().equals(String.valueOf(firstLetter))) {
                return i;
            }
        }
        return -1;
    }
}
