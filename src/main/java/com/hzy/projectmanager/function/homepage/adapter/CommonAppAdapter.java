/*
 * A draggable grid adapter for app menu entries with three display modes. Plain mode shows
 * unread-count badges, edit mode shows delete icons, and add mode (setAdd(true)) dims entries
 * already selected and puts an add icon on the others. A VIP marker appears only when showVip is
 * set and the entry's permission has cost type 1; the permission map is loaded lazily on first
 * bind. A bind that carries a payload refreshes only the unread badge.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.adapter.BaseDraggableAdapter;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;

import java.util.List;
import java.util.Map;

/**
 * 首页全部应用-App adapter
 */
public class CommonAppAdapter extends BaseDraggableAdapter<MenuBean, BaseViewHolder> {

    private final boolean mEdit;
    /**
     * This is the same list passed to the base adapter, and getItemCount reads it so that a null
     * list gives zero items.
     */
    private final List<MenuBean> mMenuBeanList;

    private Map<String, PermissionBean> menuMap;
    private boolean showVip = false;
    private boolean isAdd;

    public CommonAppAdapter(int layoutResId, List<MenuBean> data, boolean edit) {
        this(layoutResId, data, edit, false);
    }

    public CommonAppAdapter(int layoutResId, List<MenuBean> data, boolean edit, boolean showVip) {
        super(layoutResId, data, edit);
        mMenuBeanList = data;
        mEdit = edit;
        this.showVip = showVip;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        if (item == null) return;
        helper.setText(R.id.function_tv, item.getName());
        helper.setImageResource(R.id.function_img, item.getImage());

        // The map is fetched on first bind when VIP markers are on. If the fetch returns null, it
        // is tried again on the next bind.
        if (menuMap == null && showVip) {
            menuMap = OauthHelper.getInstance().getPermissionMap();
        }

        if (menuMap != null && item != null && showVip) {
            PermissionBean permissionBean = menuMap.get(item.getPermissionCode());
            // Only cost type 1 shows the marker. Any other value, or a code with no permission
            // entry, hides it.
            if (permissionBean != null && permissionBean.getCostType() == 1) {
                helper.setVisible(R.id.function_img_vip, true);
            } else {
                helper.setGone(R.id.function_img_vip, true);
            }
        } else {
            helper.setGone(R.id.function_img_vip, true);
        }

        // Add mode below overrides this delete-icon visibility for each row.
        helper.setVisible(R.id.delete_img, mEdit);

        if (isAdd) {
            ImageView function_img = helper.getView(R.id.function_img);
            // Both branches set colour, alpha and icon explicitly because recycled views keep the
            // last row's values. Selected entries are drawn grey at 0.2 alpha with no icon; the
            // others are drawn black at full opacity with the add icon.
            if (item.isSel()) {
                helper.setTextColor(R.id.function_tv, ContextCompat.getColor(getContext(), android.R.color.darker_gray));
                function_img.setAlpha(0.2f);
                helper.setVisible(R.id.delete_img, false);
            } else {
                helper.setTextColor(R.id.function_tv, ContextCompat.getColor(getContext(), android.R.color.black));
                function_img.setAlpha(1.0f);
                helper.setImageResource(R.id.delete_img, R.drawable.ic_add_app);
                helper.setVisible(R.id.delete_img, true);
            }
        } else {
            // Edit mode without add mode leaves the badge as it is.
            if (mEdit) return;
            // Counts over 99 are capped: 150 shows "99+", 7 shows "7", and 0 hides the badge.
            helper.setText(R.id.tv_unread_count, item.getCount() > 99 ? "99+" : "" + item.getCount());
            if (item.getCount() == 0) {
                helper.setGone(R.id.tv_unread_count, true);
            } else {
                helper.setVisible(R.id.tv_unread_count, true);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item, List<?> payloads) {
        // An empty payload list means a full bind. Otherwise only the badge is refreshed, and it
        // is skipped entirely in add mode.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            if (isAdd) return;
            helper.setText(R.id.tv_unread_count, item.getCount() > 99 ? "99+" : "" + item.getCount());
            if (item.getCount() == 0) {
                helper.setGone(R.id.tv_unread_count, true);
            } else {
                helper.setVisible(R.id.tv_unread_count, true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the grid shows nothing.
        if (mMenuBeanList == null) {
            return 0;
        }
        return mMenuBeanList.size();
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
