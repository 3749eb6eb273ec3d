/*
 * Base RecyclerView holder whose constructor calls initView with the item view, so subclasses set
 * up their child views before bindView fills them.
 */
package com.hzy.pagemenu.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder{
    public AbstractHolder(View view) {
        super(view);
        initView(view);
    }

    protected abstract void initView(View view);
    public abstract void bindView(RecyclerView.ViewHolder holder, T item, int position);
}
