/*
 * Builds the row view for one roster member in a tree from the TreeNode library. createNodeView
 * inflates the contact row, loads a round avatar with Glide and fills in the name and type from
 * the RosterInfo held in an IconTreeItem. The avatar source is picked in this order: a local file
 * when the icon path exists on disk, otherwise the path appended to a fixed server base URL. The
 * default icon is used when there is no RosterInfo or its icon path is empty.
 */
package com.hzy.projectmanager.function.realname.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.unnamed.b.atv.model.TreeNode;

public class IconTreeRoserItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeRoserItemHolder.IconTreeItem> {

    public IconTreeRoserItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeRoserItemHolder.IconTreeItem value) {
        View view = LayoutInflater.from(context).inflate(R.layout.labourreal_item_contact_list, null, false);
        LinearLayout contactInfo_ll = view.findViewById(R.id.contactInfo_ll);
        // Left margin of 30 indents the contact block inside the tree row.
        Utils.setMargins(contactInfo_ll, 30, 0, 0, 0);
        ImageView imgAvatar = view.findViewById(R.id.imgAvatar);
        TextView contactName_tv = view.findViewById(R.id.contactName_tv);
        TextView contactDepartment_tv = view.findViewById(R.id.contactDepartment_tv);

        // The placeholder shows while loading; centerCrop runs before the circle transform, so the
        // image is cropped to fill and then clipped round.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_icon).centerCrop();
        options = options.transform(new GlideCircleTransform());
        // A null contactInfo or an empty icon path takes the else branch, so the ImageView still
        // gets the default drawable with the same round options.
        if (value.contactInfo != null && !TextUtils.isEmpty(value.contactInfo.getRoster_icon())) {
            // a path that is not a local file is loaded from the server
            if (!FileUtils.isFileExists(value.contactInfo.getRoster_icon())) {
                Glide.with(context).load("http://files.example/" + value.contactInfo.getRoster_icon()).thumbnail(0.5f).apply(options).into(imgAvatar);
            } else {
                Glide.with(context).load(value.contactInfo.getRoster_icon()).thumbnail(0.5f).apply(options).into(imgAvatar);
            }
        }else {
            Glide.with(context).load(R.drawable.img_default_icon).thumbnail(0.5f).apply(options).into(imgAvatar);
        }
        // With a null contactInfo the name and type views keep whatever text the layout defines.
        if (value.contactInfo != null) {
            contactName_tv.setText(value.contactInfo.getRoster_name());
            contactDepartment_tv.setText(value.contactInfo.getRoster_type());
        }
        return view;
    }

    /**
     * Node value for a member row; contactInfo may be null and createNodeView handles that case.
     */
    public static class IconTreeItem {
        RosterInfo contactInfo;

        public IconTreeItem(RosterInfo contactInfo) {
            this.contactInfo = contactInfo;
        }
    }
}
