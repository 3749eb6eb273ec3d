/*
 * Adds nothing to WholeProcessListAdapter; it only passes the row layout and the items to the
 * parent constructor.
 */
package com.hzy.projectmanager.function.whole.adapter;

import androidx.annotation.Nullable;

import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;

import java.util.List;

/**
 * 施工阶段资料列表，与全过程资料列表显示相同
 */
public class WholeProcessConstructionAdapter extends WholeProcessListAdapter {

    public WholeProcessConstructionAdapter(int layoutResId, @Nullable List<WholeProcessEarlyBean> data) {
        super(layoutResId, data);
    }
}
