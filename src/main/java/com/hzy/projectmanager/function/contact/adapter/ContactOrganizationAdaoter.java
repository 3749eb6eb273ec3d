/*
 * Shows a multi-level contact tree in a RecyclerView. The tree library hands each visible Node to
 * onBindViewHolder, which reads the ContactBean in node.bean and renders either a person row
 * (round avatar and department) or a group row (arrow icon). onCreateViewHolder inflates
 * item_contact once per holder, and the ViewHolder caches its views, so binding only sets content
 * and visibility.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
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

import java.util.List;

public class ContactOrganizationAdaoter extends TreeRecyclerAdapter {
    private Context mContext;

    public ContactOrganizationAdaoter(RecyclerView mRecyclerView, Context context, List<Node> mDatas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mRecyclerView, context, mDatas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every node must carry a ContactBean, or this cast fails.
        ContactBean Fbean = (ContactBean) node.bean;

        int resID;
        // Only an exact match of the male literal picks the man placeholder; null, empty or any
        // other value gets the woman one.
        if ("男".equals(Fbean.getContact_sex())) {
            resID = R.drawable.ic_user_man;
        } else {
            resID = R.drawable.ic_user_woman;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(resID).centerCrop().transform(new GlideCircleTransform());

        // Icons that are not local files are loaded from the file server
        if (!FileUtils.isFileExists(Fbean.getContact_icon())) {
            String ip = "http://files.example/";
            // A stored relative path such as "a/b.png" becomes the base URL followed by "a/b.png".
            Glide.with(mContext).load(ip + Fbean.getContact_icon()).apply(options).into(viewHolder.contactIconImg);
        } else {
            Glide.with(mContext).load(Fbean.getContact_icon()).apply(options).into(viewHolder.contactIconImg);
        }

        // "1" marks a person. Both branches set the visibility of every toggled view because
        // holders are recycled and would otherwise keep the previous node's layout.
        if (Fbean.getIsContact().equals("1")) {
            viewHolder.arrowsIconImg.setVisibility(View.GONE);
            viewHolder.contactIconImg.setVisibility(View.VISIBLE);
            viewHolder.contactDepartmentTv.setVisibility(View.VISIBLE);
            viewHolder.contactDepartmentTv.setText(Fbean.getContact_department());
        } else {
            viewHolder.contactIconImg.setVisibility(View.GONE);
            viewHolder.contactDepartmentTv.setVisibility(View.GONE);
            viewHolder.arrowsIconImg.setVisibility(View.VISIBLE);
            // Group rows show the icon the tree supplies for this node instead of an avatar.
            viewHolder.arrowsIconImg.setImageResource(node.getIcon());
        }

        viewHolder.contactNameTv.setText(Fbean.getContact_name());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With no parent passed, the layout params on item_contact's root are not applied, and the
        // layout manager supplies defaults.
        return new ViewHolder(View.inflate(mContext, R.layout.item_contact, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView contactIconImg;
        ImageView arrowsIconImg;
        ImageView chatImg;
        TextView contactNameTv;
        TextView contactDepartmentTv;

        ViewHolder(View itemView) {
            super(itemView);

            contactIconImg = itemView.findViewById(R.id.contactIcon_Img);
            arrowsIconImg = itemView.findViewById(R.id.arrowsIcon_Img);
            chatImg = itemView.findViewById(R.id.img_to_chat);
            contactNameTv = itemView.findViewById(R.id.contactName_tv);
            contactDepartmentTv = itemView.findViewById(R.id.contactDepartment_tv);

        }
    }
}
