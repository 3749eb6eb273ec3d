/*
 * Pairs a layout resource id with a factory that wraps the inflated view in an AbstractHolder.
 */
package com.hzy.pagemenu.holder;

import android.view.View;

/**
 * @desc 定义一个接口类。这个接口作为参数传递到RecyclerView的Adapter创建具体的ViewHolder。
 */
public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itedView);
    int getLayoutId();   // 返回ViewHolder的资源id
}
