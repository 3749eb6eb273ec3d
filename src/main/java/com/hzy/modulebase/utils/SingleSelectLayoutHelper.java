/*
 * Keeps a group of views mutually exclusive in their selected state, each view paired by index
 * with a data item. init wires click listeners that consult the SelectListener first. Taps,
 * setSelect and setSelectPosition all go through those listeners, and getCurSelect returns the
 * last item the listener accepted.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.view.View;

/**
 * 说明：负责监听多窗口view的点击，达到单个功能被选中的目的
 */
public class SingleSelectLayoutHelper<T> {

    private T curSel;
    private View[] views;
    private T[] datas;
    private SelectListener<T> selectListener;

    /**
     * views and datas must line up by index, and datas must be at least as long as views; null
     * views are skipped. The initial selection compares by reference (==), not equals.
     */
    public void init(View[] views, T[] datas, T curSelect) {
        int length = views.length;
        for (int i = 0; i < length; i++) {
            View view = views[i];
            if (view == null) {
                continue;
            }
            T t = datas[i];
            view.setSelected(curSelect == t);
            view.setOnClickListener(v -> {
                // Without a listener a click changes nothing. A true return from onSelect vetoes
                // the change; false records t and marks only this view as selected.
                if (selectListener != null) {
                    boolean proceed = selectListener.onSelect(t);
                    if (!proceed) {
                        curSel = t;
                        selectView(views, v);
                    }
                }
            });
        }
        this.datas = datas;
        this.views = views;
    }

    public void init(View rootView, int[] ids, T[] datas, T curSelect) {
        if (ids == null) {
            return;
        }
        // Entries stay null for ids that findViewById does not resolve; the shared init skips
        // them.
        views = new View[ids.length];
        int i = 0;
        for (int id : ids) {
            views[i] = rootView.findViewById(id);
            i++;
        }
        init(views, datas, curSelect);
    }

    public void init(Activity rootView, int[] ids, T[] datas, T curSelect) {
        if (ids == null) {
            return;
        }
        views = new View[ids.length];
        int i = 0;
        for (int id : ids) {
            views[i] = rootView.findViewById(id);
            i++;
        }
        init(views, datas, curSelect);
    }

    private void selectView(View[] views, View sel) {
        for (View v : views) {
            if (v != null) {
                v.setSelected(v == sel);
            }
        }
    }

    public T getCurSelect() {
        return curSel;
    }

    public void setSelect(T data) {
        if (datas == null || views == null) {
            return;
        }
        int i = 0;
        for (T t : datas) {
            // Matching is by reference; if data is not in datas, nothing is clicked.
            if (t == data) {
                if (i < views.length && views[i] != null) {
                    views[i].performClick();
                }
                break;
            }
            i++;
        }
    }

    public void setSelectPosition(int pos) {
        if (views == null) {
            return;
        }
        // performClick runs the same listener as a tap, so the listener can still veto this
        // selection.
        if (pos < views.length && views[pos] != null) {
            views[pos].performClick();
        }
    }

    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener<T> {
        /**
         * @param data 选中的 tag
         * @return true 取消选中
         */
        boolean onSelect(T data);
    }
}
