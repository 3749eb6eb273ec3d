/*
 * Binds followed-contact entries to rows, showing the real name and post title beside a circular
 * avatar, and filters a full list by real name or phone for search. An empty search restores the
 * whole list. Otherwise only entries whose name or phone contains the text are kept, and the
 * adapter is given an empty list before the result.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ContactBookAdapter extends BaseQuickAdapter<ContactBookDto, BaseViewHolder> {

    private Context mContext;
    public ContactBookAdapter(Context context,int layoutResId, List<ContactBookDto> data) {
        super(layoutResId, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, ContactBookDto item) {
        ImageView imageView = holder.getView(R.id.imgAvatar);
        String avatar = item.getAvatar();
        // With no avatar URL, any pending Glide load on the recycled view is cleared first, so an
        // earlier row's image cannot arrive later and replace the default icon.
        if (TextUtils.isEmpty(avatar)){
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.ic_user_def);
        }else {
            Glide.with(mContext).load(avatar)
                    .placeholder(R.drawable.ic_user_def)
                    .centerCrop()
                    .transform(new GlideCircleTransform())
                    .into(imageView);
        }

        holder.setText(R.id.contactName_tv, item.getRealName());
        holder.setText(R.id.contactDepartment_tv, item.getPostTitle());
    }



    /**
     * 搜索的方法
     */
    public void doSearch(String search, List<ContactBookDto> allData) {
        if (TextUtils.isEmpty(search)){
            this.setNewData(new ArrayList<>());
            this.setNewData(allData);
        }else{
            List<ContactBookDto> searchList = new ArrayList<>();
            for (ContactBookDto contactBean : allData) {
                // Matching is a case-sensitive substring test on both fields, so searching "138"
                // keeps any contact whose phone contains those digits.
                if (contactBean.getRealName().contains(search)
                        ||contactBean.getPhone().contains(search)) {
                    searchList.add(contactBean);
                }
            }
            this.setNewData(new ArrayList<>());
            this.setNewData(searchList);
        }
    }



}
