/*
 * Shows an organization tree of contacts and departments in a RecyclerView, built on
 * TreeRecyclerAdapter. Every node carries a ContactBean. A row for a contact shows an avatar and
 * department, and any other row shows an expand arrow. doSearch filters the node list kept by the
 * constructor, matching leaves by name or people value and keeping their ancestors. An empty query
 * folds all branches and restores the full list.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactOrganizationAdapter extends TreeRecyclerAdapter {
    private Context mContext;
    /**
     * Every node given to the constructor; each search filters this list, not the rows currently
     * shown.
     */
    private List<Node> nodeList;

    public ContactOrganizationAdapter(RecyclerView mTree, Context context, List<Node> mData, int defaultExpandLevel, int closeIcon, int expandIcon) {
        super(mTree, context, mData, defaultExpandLevel, closeIcon, expandIcon);
        mContext = context;
        // A separate list is made so that search results passed to addDataAll do not replace the
        // source that later searches read.
        nodeList=new ArrayList<>(mData);
    }
    /**进行搜索*/
    public void doSearch(String content) {
        if (TextUtils.isEmpty(content)) {
            //合并数据
            for (Node node : nodeList) {
                // Branch expand flags left over from a search are cleared here, so the restored
                // tree returns folded instead of keeping earlier matches open.
                if (!node.isLeaf() && node.isExpand()){//非叶子节点
                    node.setExpand(false);
                }
            }
            addDataAll(nodeList,0);
        }else{
            List<Node> searchList = new ArrayList<>();
            for (Node node : nodeList) {
                // A leaf matches when the query occurs in its name or its people value. Matches
                // are case-sensitive substrings, and a branch is kept only as an ancestor of a
                // matching leaf.
                if (node.isLeaf() && (node.getName().contains(content)||node.getPeople().contains(content))) {
                    node.setExpand(true);
                    searchList.add(node);
                    //查找原始集合知道根节点
                    getSearchParent(node, searchList);

                }
            }
            addDataAll(searchList,1);
        }
    }

    /**查找到根节点*/
    private void getSearchParent(Node node, List<Node> searchList) {
        // Climbs from the node, adding each ancestor marked expanded, and stops at the root or at
        // the first ancestor already collected. This keeps shared parents from being added twice.
        if (node.getParent() == null) {
            return;
        }
        Node parent = node.getParent();
        if (searchList.contains(parent)) {
            return;
        }
        parent.setExpand(true);

        searchList.add(parent);
        if (parent.getParent() != null) {
            getSearchParent(parent, searchList);
        }
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        final ViewHolder userViewHolder = (ViewHolder) holder;
        // Every node must carry a ContactBean, or this cast throws.
        ContactBean contactBean = (ContactBean)node.bean;
        int placeholder;
        // Only an exact match of the sex field picks the man placeholder; any other value,
        // including null, gets the woman placeholder.
        if ("男".equals(contactBean.getContact_sex())) {
            placeholder = R.drawable.ic_user_man;
        } else {
            placeholder = R.drawable.ic_user_woman;
        }
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder).centerCrop().transform(
                new GlideCircleTransform());
        // An icon value that is not an existing local file is treated as a server path and
        // appended to the fixed base address. Otherwise it is loaded from disk. Either way the
        // image is center-cropped and made circular.
        if (!FileUtils.isFileExists(contactBean.getContact_icon())) {
            Glide.with(mContext).load("http://file2.example/" + contactBean.getContact_icon()).apply(requestOptions).into(userViewHolder.contactIconImg);
        } else {
            Glide.with(mContext).load(contactBean.getContact_icon()).apply(requestOptions).into(userViewHolder.contactIconImg);
        }
        // getIsContact must not be null. When it is "1" the row is a contact: avatar and
        // department are shown and the arrow is hidden. Any other value shows the arrow with the
        // node's icon and hides the contact views.
        if (contactBean.getIsContact().equals("1")){
            userViewHolder.arrowsIconImg.setVisibility(View.GONE);
            userViewHolder.contactIconImg.setVisibility(View.VISIBLE);
            userViewHolder.contactDepartmentTv.setVisibility(View.VISIBLE);
            userViewHolder.contactDepartmentTv.setText(contactBean.getContact_department());
        } else {
            userViewHolder.contactIconImg.setVisibility(View.GONE);
            userViewHolder.contactDepartmentTv.setVisibility(View.GONE);
            userViewHolder.arrowsIconImg.setVisibility(View.VISIBLE);
            userViewHolder.arrowsIconImg.setImageResource(node.getIcon());
        }
        userViewHolder.contactNameTv.setText(contactBean.getContact_name());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_contact with no parent.
        View view = View.inflate(mContext, R.layout.item_contact, null);
        return new ViewHolder(view);
    }


    /**
     * Caches the avatar, arrow, chat, name and department views of one item_contact row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView contactIconImg;
        ImageView arrowsIconImg;
        ImageView chatImg;
        TextView contactNameTv;
        TextView contactDepartmentTv;
        ViewHolder(View view) {
            super(view);
            contactIconImg = view.findViewById(R.id
                    .contactIcon_Img);
            arrowsIconImg = view.findViewById(R.id
                    .arrowsIcon_Img);
            chatImg = view.findViewById(R.id.img_to_chat);
            contactNameTv = view.findViewById(R.id
                    .contactName_tv);
            contactDepartmentTv = view.findViewById(R.id
                    .contactDepartment_tv);
        }
    }
}
