/*
 * Passes the layout and the list straight to WholeProcessListAdapter, so binding and behaviour
 * come entirely from that parent class.
 */
package com.hzy.projectmanager.function.whole.adapter;

import androidx.annotation.Nullable;

import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;

import java.util.List;

/**
 * 收尾阶段资料列表，与全过程资料列表显示相同
 */
public class WholeProcessFinshingAdapter extends WholeProcessListAdapter {

    public WholeProcessFinshingAdapter(int layoutResId, @Nullable List<WholeProcessEarlyBean> data) {
        super(layoutResId, data);
    }
}
