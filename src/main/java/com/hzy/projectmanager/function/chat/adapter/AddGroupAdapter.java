/*
 * Shows searchable group entries from EMGroupInfo records, each row with the group name and the
 * default group icon. setNewData stores the full list as the filter source. The Filter from
 * getFilter matches names against the search text and publishes the matches through the base
 * setNewData, so the stored source never shrinks while a search is running.
 */
package com.hzy.projectmanager.function.chat.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMGroupInfo;
import com.hyphenate.easeui.widget.EaseLoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;

import java.util.ArrayList;
import java.util.List;

public class AddGroupAdapter extends BaseQuickAdapter<EMGroupInfo, BaseViewHolder> implements Filterable {

    private List<EMGroupInfo> mSourceList = new ArrayList<>();

    public AddGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EMGroupInfo item) {
        helper.setText(R.id.tv_name, item.getGroupName());
        EaseLoadImageView imgAvatar = helper.getView(R.id.img_avatar);
        ChatUtil.setAvatar(imgAvatar.getEaseImageView());
        imgAvatar.setResId(R.drawable.ic_chat_base_group);
    }

    @Override
    public void setNewData(List<EMGroupInfo> data) {
        super.setNewData(data);
        mSourceList = data;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final String searchStr = charSequence.toString();
                List<EMGroupInfo> filter = new ArrayList<>();
                // An empty search text restores the whole source list. Otherwise matching is a
                // case-sensitive substring test, so with text "dev" a group named "Dev team" is
                // skipped and one named "devops" is kept.
                if (searchStr.isEmpty()) {
                    filter = mSourceList;
                } else {
                    for (EMGroupInfo item : mSourceList) {
                        final String name = item.getGroupName();
                        if (name.contains(searchStr)) {
                            filter.add(item);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Calls the base setNewData, not this class's override, so the source list keeps
                // all groups and the next search starts from them rather than from the last
                // result.
                AddGroupAdapter.super.setNewData((ArrayList) results.values);
            }
        };
    }
}
