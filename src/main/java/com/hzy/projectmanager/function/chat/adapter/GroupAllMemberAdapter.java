package com.hzy.projectmanager.function.chat.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Group member list filtered by member nickname; mSourceList holds every loaded member, including
 * pages appended with addData.
 */
public class GroupAllMemberAdapter extends BaseQuickAdapter<GroupDetailBean, BaseViewHolder> implements Filterable {

    private List<GroupDetailBean> mSourceList = new ArrayList<>();

    public GroupAllMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupDetailBean item) {
        String[] chatUserNickAndAvatar = ChatUserManager.getInstance().getChatUserNickAndAvatar(item.getName());

        // The lookup gives ["",""] for an unknown member, so the name and avatar of a recycled row
        // are always replaced; only the mute icon depends on the item itself.
        if (chatUserNickAndAvatar != null) {
            helper.setText(R.id.tv_name, chatUserNickAndAvatar[0]);

            EaseLoadImageView imgAvatar = helper.getView(R.id.img_avatar);
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_chat_default_icon).centerCrop();
            imgAvatar.setLoadUrl(chatUserNickAndAvatar[1], requestOptions);
            ChatUtil.setAvatar(imgAvatar.getEaseImageView());
        }

        helper.setVisible(R.id.img_mute, item.isMute());
    }

    @Override
    public void setNewData(List<GroupDetailBean> data) {
        super.setNewData(data);
        // Stores the passed list itself, so it and the adapter's data can be the same object.
        mSourceList = data;
    }

    @Override
    public void addData(@NonNull Collection<? extends GroupDetailBean> newData) {
        super.addData(newData);
        if (mSourceList == null) {
            mSourceList = new ArrayList<>();
        }
        // When the source list is the adapter's data, the base addData has already appended the
        // new members to it, so they are added here only to a separate list.
        if (mSourceList != getData()) {
            mSourceList.addAll(newData);
        }
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the thread that changes the list, so the filtering thread reads a copy
        // that nothing modifies.
        final List<GroupDetailBean> source = new ArrayList<>(mSourceList);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final String searchStr = charSequence.toString();
                List<GroupDetailBean> filter = new ArrayList<>();
                if (searchStr.isEmpty()) {
                    // An empty query hands back mSourceList itself, which then becomes the
                    // adapter's data through the base setNewData.
                    filter = mSourceList;
                } else {
                    for (GroupDetailBean user : source) {
                        final String name = ChatUserManager.getInstance().getChatUserNickName(user.getName());
                        if (name.contains(searchStr)) {
                            filter.add(user);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The base setNewData is called so mSourceList is not narrowed to the filter
                // result.
                GroupAllMemberAdapter.super.setNewData((ArrayList) results.values);
            }
        };
    }
}
