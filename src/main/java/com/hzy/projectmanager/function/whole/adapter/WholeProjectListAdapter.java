/*
 * Reuses ProjectNameListAdapter unchanged; the constructor only forwards the row layout and
 * project list, so any display change belongs in that parent.
 */
package com.hzy.projectmanager.function.whole.adapter;

import com.hzy.projectmanager.function.invoice.adapter.ProjectNameListAdapter;
import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;

import java.util.List;

/**
 * 全过程的项目列表，与项目名称列表显示相同
 */
public class WholeProjectListAdapter extends ProjectNameListAdapter {

    public WholeProjectListAdapter(int layoutResId, List<ProjectNameListBean> data) {
        super(layoutResId, data);
    }
}
