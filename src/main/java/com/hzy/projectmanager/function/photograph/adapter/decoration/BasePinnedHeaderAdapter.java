/*
 * Base for multi-item adapters whose pinned-header decoration must know which rows stay pinned and
 * how to redraw a pinned header. The four overrides only call their superclass versions, so view
 * holder creation and item view types behave exactly as in BaseMultiItemQuickAdapter. Subclasses
 * supply the two abstract methods.
 */
package com.hzy.projectmanager.function.photograph.adapter.decoration;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BasePinnedHeaderAdapter<T extends MultiItemEntity,VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T,VH> {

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
     * Subclasses return true for each adapter position whose row acts as a pinned header.
     */
    public abstract boolean isPinnedPosition(int position);

    public abstract void refrushHeader(BaseViewHolder helper, int pos);
}
