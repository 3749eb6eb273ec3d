/*
 * Base for multi-item quick adapters whose rows can be pinned as headers. Subclasses report which
 * positions pin and rebind a pinned header view for a given position. The view-holder and
 * item-type overrides only pass through to the parent adapter, so behaviour matches the library's
 * multi-item adapter until a subclass changes them.
 */
package com.hzy.projectmanager.function.instashot.adapter.decoration;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BasePinnedHeaderAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {


    public BasePinnedHeaderAdapter() {
    }

    /**
     * Each of these overrides returns the parent result unchanged, leaving a point a subclass can
     * override in turn.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(VH viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    /**
     * 判断position位置是否需要固定
     *
     * @param position
     * @return
     */
    public abstract boolean isPinnedPosition(int position);


    /**
     * update header data
     *
     * @param holder
     * @param position
     */
    public abstract void refrushHeader(BaseViewHolder holder, int position);

}
